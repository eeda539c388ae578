package app.editor;

import android.widget.TextView;

import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

/**
 * The export's ffmpeg progress callback; it keeps the loading text view. Mode 1 comes from video
 * and 0 from image conversion.
 */
public final class ConversionProgressCallback implements StatisticsCallback, d8.e_2 {
    public final TextView textView;
    public final int mode;

    public ConversionProgressCallback(TextView textView, int mode) {
        this.mode = mode;
        this.textView = textView;
    }

    /** Progress reports leave the loading text as it is. */
    @Override
    public final void apply(Statistics statistics) {
    }
}
