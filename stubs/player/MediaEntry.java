// Stand-in for ExoPlayer's MediaItem: its local configuration (no DRM).
package player;

public final class MediaEntry {
    public final LocalConfig localConfig = new LocalConfig();

    public static final class LocalConfig {
        public DrmConfig drmConfig;
    }
}
