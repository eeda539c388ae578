package app.editor;

import android.widget.TextView;

/**
 * Keeps the loading text view for the failure path. Mode 1 comes from video and 0 from image
 * conversion.
 */
public final class ConversionErrorCallback implements e3.j_2, d8.e_2 {
    public final TextView textView;
    public final int mode;

    public ConversionErrorCallback(TextView textView, int mode) {
        this.mode = mode;
        this.textView = textView;
    }

    /** Progress reports leave the loading text as it is. */
    @Override
    public final void apply(z8.Statistics statistics) {
    }
}
