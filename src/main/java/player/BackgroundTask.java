package player;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.view.View;

import app.editor.MyFilesAdapter;

import com.solmelor.highqualitywastatus.MyHDStatusActivity;

import common.AppState;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the saved clips of the open tab off the main thread (id 3). storageMode
 * 1 keeps the names with "HD_Image", 2 the others; newest first. Each path in imageFiles gets its
 * thumbnail in videoFiles at the same index.
 */
public final class BackgroundTask implements Runnable {
    public final MyHDStatusActivity activity;
    public final String folder;
    public final Handler handler;
    public final ProgressDialog dialog;

    public BackgroundTask(MyHDStatusActivity activity, String folder, Handler handler, ProgressDialog dialog, int id) {
        this.activity = activity;
        this.folder = folder;
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        File[] files = new File(folder).listFiles();
        if (files == null) files = new File[0];
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        // Filled here and handed to the screen on the main thread, where its adapter reads them.
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Bitmap> thumbnails = new ArrayList<>();
        for (File file : files) {
            String name = file.getName();
            if (!name.endsWith(".mp4") || name.contains("HD_Image") != (AppState.storageMode == 1)) continue;
            Bitmap frame = null;
            // release() rather than close(), which API 28 and below lack.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            } catch (Exception ignored) {
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            paths.add(file.getAbsolutePath());
            // A blank 1x1 bitmap stands in when no frame can be read, so the indexes stay aligned.
            thumbnails.add(frame == null ? Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                    : ThumbnailUtils.extractThumbnail(frame, 200, 200));
        }
        handler.post(() -> {
            dialog.dismiss();
            activity.imageFiles = paths;
            activity.videoFiles = thumbnails;
            activity.binding.notfoundlayout.setVisibility(activity.imageFiles.isEmpty() ? View.VISIBLE : View.GONE);
            activity.filesAdapter = new MyFilesAdapter(activity, activity.imageFiles);
            activity.binding.fileList.setAdapter(activity.filesAdapter);
        });
    }
}
