package app.editor;

import android.util.Log;

/**
 * The export's ffmpeg log callback (id 5 from the image export, 6 from the video export). Both
 * write each line to the log.
 */
public final class ConversionLogCallback {
    public ConversionLogCallback(int id) {
    }

    public void apply(String line) {
        Log.d("ffmpeg", line);
    }
}
