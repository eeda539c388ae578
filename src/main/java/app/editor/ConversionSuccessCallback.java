package app.editor;

import android.os.Handler;

import com.solmelor.highqualitywastatus.EditorActivity;

import java.io.File;

/**
 * Holds what the success path needs: the output file and a main-thread handler. Mode 0 comes from
 * image conversion, 1 from video.
 */
public final class ConversionSuccessCallback implements e3.c_2 {
    public final EditorActivity activity;
    public final File outputFile;
    public final Handler handler;
    public final int mode;

    public ConversionSuccessCallback(EditorActivity activity, File outputFile, Handler handler, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.outputFile = outputFile;
        this.handler = handler;
    }
}
