package app.editor;

import android.os.Handler;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.solmelor.highqualitywastatus.EditorActivity;
import com.solmelor.highqualitywastatus.R;

import java.io.File;

/**
 * The export's ffmpeg completion callback; it holds the output file and a main-thread handler.
 * Mode 0 comes from image conversion, 1 from video.
 */
public final class ConversionCompleteCallback implements FFmpegSessionCompleteCallback {
    public final EditorActivity activity;
    public final File outputFile;
    public final Handler handler;
    public final int mode;

    public ConversionCompleteCallback(EditorActivity activity, File outputFile, Handler handler, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.outputFile = outputFile;
        this.handler = handler;
    }

    /**
     * Runs on the ffmpeg thread. On success the clip moves into the saved folder as
     * HD_Image_<time>.mp4 (mode 0) or HD_Video_<time>.mp4 and the preview opens; else a toast.
     */
    @Override
    public final void apply(FFmpegSession session) {
        File dir = new File(activity.getExternalMediaDirs()[0], activity.getString(R.string.app_name));
        dir.mkdirs();
        File saved = new File(dir, (mode == 0 ? "HD_Image_" : "HD_Video_") + System.currentTimeMillis() + ".mp4");
        if (ReturnCode.isSuccess(session.getReturnCode()) && outputFile.renameTo(saved)) {
            handler.post(new OpenPreviewRunnable(activity, saved, mode));
        } else {
            handler.post(new ShowFailureToastRunnable(activity, mode));
        }
    }
}
