package i3;

import android.util.Log;

/**
 * The editor's ffmpeg log callbacks (id 5 from the image export, 6 from the video export). Both
 * write each line to the log.
 */
public final class t {
    public t(int id) {
    }

    public void apply(String line) {
        Log.d("ffmpeg", line);
    }
}
