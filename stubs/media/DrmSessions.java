// Stand-in for ExoPlayer's DrmSessionManager: only the "DRM unsupported" manager.
package media;

public final class DrmSessions {
    public static final DrmSessions NONE = new DrmSessions();
}
