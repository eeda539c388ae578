/*
 * Builds and starts the ffmpeg job for an export, running on a background thread. Mode 0 trims the
 * source video between the trimmer's positions into temp.mp4. Any other mode writes
 * activity.imageBitmap to temp.jpg and loops it into a five-second temp.mp4. Both start FFmpegKit
 * asynchronously, so run returns before encoding ends, and the completion callback later renames
 * the result and posts to the handler. The modes are swapped when passed on: trimming gives the
 * callbacks 1 and the image path gives 0.
 */
package app.editor;

import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.solmelor.highqualitywastatus.EditorActivity;
import com.solmelor.highqualitywastatus.R;
import com.solmelor.highqualitywastatus.videoTrimmer.K4LVideoTrimmer;

import java.io.File;
import java.io.FileOutputStream;

import common.AppState;

public final class MediaPrepareTask implements Runnable {
    public final EditorActivity activity;
    public final Handler handler;
    public final TextView statusText;
    public final int mode;

    public MediaPrepareTask(EditorActivity activity, Handler handler, TextView statusText, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.handler = handler;
        this.statusText = statusText;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                File tempFile = new File(activity.getExternalMediaDirs()[0], "temp.mp4");
                // Every available core is passed to ffmpeg's -threads option.
                int coreCount = Runtime.getRuntime().availableProcessors();
                String[] cmd;

                // Landscape clips are turned to portrait when the checkbox is ticked
                if (((AppCompatCheckBox) activity.binding.checkBox).isChecked()
                        && K4LVideoTrimmer.videoFrame.getHeight() < K4LVideoTrimmer.videoFrame.getWidth()) {
                    // Positions are cut to whole seconds by integer division, so a 2750 to 9400 ms
                    // selection becomes -ss 2 and -to 9. trunc(n/2)*2 rounds each side down to
                    // even, because libx264 needs even sizes: 1081 gives 1080. transpose=1 turns
                    // the picture a quarter turn clockwise.
                    cmd = new String[]{"-i", "\"" + AppState.inputPath + "\"", "-c:v", "libx264", "-preset", "ultrafast", "-ss",
                            String.valueOf(K4LVideoTrimmer.startPosition / 1000), "-vf",
                            "scale=trunc(" + activity.videoWidth + "/2)*2:trunc(" + activity.videoHeight + "/2)*2,transpose=1",
                            "-metadata:s:v:0", "rotate=90", "-c:a", "aac",
                            "-to", String.valueOf(K4LVideoTrimmer.endPosition / 1000), "-threads", String.valueOf(coreCount),
                            tempFile.getAbsolutePath()};
                } else {
                    // The same trim without the turn, used when the clip is already portrait or
                    // the checkbox is clear.
                    cmd = new String[]{"-i", "\"" + AppState.inputPath + "\"", "-c:v", "libx264", "-preset", "ultrafast", "-ss",
                            String.valueOf(K4LVideoTrimmer.startPosition / 1000), "-vf",
                            "scale=trunc(" + activity.videoWidth + "/2)*2:trunc(" + activity.videoHeight + "/2)*2",
                            "-c:a", "aac", "-to", String.valueOf(K4LVideoTrimmer.endPosition / 1000),
                            "-threads", String.valueOf(coreCount), tempFile.getAbsolutePath()};
                }

                // executeAsync takes one command string, so the parts are joined with spaces and
                // the trailing space trimmed.
                StringBuilder cmdBuilder = new StringBuilder();
                for (String part : cmd) {
                    cmdBuilder.append(part).append(" ");
                }

                // Mode 1 given to ConversionCompleteCallback here makes it name the saved file
                // HD_Video_.
                FFmpegKit.executeAsync(cmdBuilder.toString().trim(),
                        new ConversionCompleteCallback(activity, tempFile, handler, 1),
                        new ConversionLogCallback(6),
                        new ConversionProgressCallback(statusText, 1));
                break;
            default:
                // The bitmap already carries any mirror or rotate applied in the editor.
                Bitmap bmpPreview = activity.imageBitmap;
                File imgSaveDir = new File(activity.getExternalMediaDirs()[0], activity.getString(R.string.app_name));
                imgSaveDir.mkdirs();
                File pictureFile = new File(activity.getExternalMediaDirs()[0], "temp.jpg");

                try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
                    // Quality 100 keeps JPEG loss as low as possible, since libx264 encodes the
                    // frame a second time.
                    bmpPreview.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } catch (Exception e) {
                    // A frame that cannot be written fails the export like a failed conversion.
                    e.printStackTrace();
                    handler.post(new ShowFailureToastRunnable(activity, 0));
                    return;
                }

                // -y overwrites any old temp.mp4, and -loop 1 with -t 5 repeats the still for five
                // seconds. Both -r options follow the input, so the later 25 sets the output rate:
                // 5 s gives about 125 frames.
                String[] imgCmd = {
                        "-y",
                        "-loop", "1",
                        "-i", pictureFile.getAbsolutePath(),
                        "-c:v", "libx264",
                        "-t", "5",
                        "-r", "30",
                        "-b:v", "1000k",
                        "-vf", "scale=trunc(" + activity.imageBitmap.getWidth() + "/2)*2:trunc(" + activity.imageBitmap.getHeight() + "/2)*2",
                        "-r", "25",
                        new File(activity.getExternalMediaDirs()[0], "temp.mp4").getAbsolutePath()
                };

                StringBuilder imgCmdBuilder = new StringBuilder();
                for (String part : imgCmd) {
                    imgCmdBuilder.append(part).append(" ");
                }

                // Mode 0 makes the completion callback name the saved file HD_Image_.
                FFmpegKit.executeAsync(imgCmdBuilder.toString().trim(),
                        new ConversionCompleteCallback(activity, new File(activity.getExternalMediaDirs()[0], "temp.mp4"), handler, 0),
                        new ConversionLogCallback(5),
                        new ConversionProgressCallback(statusText, 0));
                break;
        }
    }
}
