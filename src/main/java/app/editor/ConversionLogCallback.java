package app.editor;

import android.util.Log;

import com.arthenica.ffmpegkit.LogCallback;

/**
 * The export's ffmpeg log callback (id 5 from the image export, 6 from the video export). Both
 * write each line to the log.
 */
public final class ConversionLogCallback implements LogCallback {
    public ConversionLogCallback(int id) {
    }

    @Override
    public void apply(String line) {
        Log.d("ffmpeg", line);
    }
}
