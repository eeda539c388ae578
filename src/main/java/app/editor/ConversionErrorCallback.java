package app.editor;

import android.widget.TextView;

import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;

/**
 * Keeps the loading text view for the failure path. Mode 1 comes from video and 0 from image
 * conversion.
 */
public final class ConversionErrorCallback implements StatisticsCallback, d8.e_2 {
    public final TextView textView;
    public final int mode;

    public ConversionErrorCallback(TextView textView, int mode) {
        this.mode = mode;
        this.textView = textView;
    }

    /** Progress reports leave the loading text as it is. */
    @Override
    public final void apply(Statistics statistics) {
    }
}
