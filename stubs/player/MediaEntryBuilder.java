// Stand-in for ExoPlayer's MediaItem.Builder.
package player;

import android.net.Uri;

public final class MediaEntryBuilder {
    public Uri uri;

    public MediaEntry build() {
        return new MediaEntry();
    }
}
