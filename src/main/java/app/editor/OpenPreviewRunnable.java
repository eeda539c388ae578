/*
 * Runs on the main thread after a successful conversion, posted through the handler by
 * ConversionCompleteCallback. Both action values take the same steps.
 */
package app.editor;

import android.content.Intent;
import android.media.MediaScannerConnection;

import com.solmelor.highqualitywastatus.EditorActivity;
import com.solmelor.highqualitywastatus.PreviewActivity;

import java.io.File;

import common.AppState;

/**
 * Dismisses the loading dialog, registers the output with the media scanner and opens the preview.
 */
public final class OpenPreviewRunnable implements Runnable {
    public final EditorActivity activity;
    public final File videoFile;
    public final int action;

    public OpenPreviewRunnable(EditorActivity activity, File videoFile, int action) {
        this.action = action;
        this.activity = activity;
        this.videoFile = videoFile;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // activity.dialog is the loading dialog set up by the export button, so it must
                // still be set when this runs.
                activity.dialog.dismiss();
                // Scanning adds the new file to the media store. The null callback means nothing
                // waits for the scan to finish.
                MediaScannerConnection.scanFile(activity,
                        new String[]{videoFile.getAbsolutePath()},
                        new String[]{"video/*"}, null);
                // The path is left in shared static state rather than placed on the intent.
                AppState.previewPath = videoFile.getAbsolutePath();
                activity.startActivity(new Intent(activity, PreviewActivity.class));
                // The fullscreen ad is requested after the preview has been started.
                activity.showFullscreenAd();
                break;
            default:
                activity.dialog.dismiss();
                MediaScannerConnection.scanFile(activity,
                        new String[]{videoFile.getAbsolutePath()},
                        new String[]{"video/*"}, null);
                AppState.previewPath = videoFile.getAbsolutePath();
                activity.startActivity(new Intent(activity, PreviewActivity.class));
                activity.showFullscreenAd();
                break;
        }
    }
}
