// Stand-in for ExoPlayer's DefaultDrmSessionManagerProvider: DRM is not supported, so every manager is NONE.
package drm;

import media.DrmSessions;
import player.DrmConfig;

public final class DrmManagerProvider {
    public final Object lock = new Object();
    public Object drmConfig, manager;

    public DrmManagerProvider(int kind) {
    }

    public DrmSessions createManager(DrmConfig config) {
        return DrmSessions.NONE;
    }
}
