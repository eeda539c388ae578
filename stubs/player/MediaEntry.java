// Stand-in for ExoPlayer's MediaItem: a uri with its local configuration (no DRM).
package player;

import android.net.Uri;

public final class MediaEntry {
    public final LocalConfig localConfig;

    MediaEntry(Uri uri) {
        localConfig = new LocalConfig(uri);
    }

    public static final class LocalConfig {
        public final Uri uri;
        public DrmConfig drmConfig;

        LocalConfig(Uri uri) {
            this.uri = uri;
        }
    }
}
