/*
 * Handles the editor's buttons, picked by action: 0 goes back, 1 mirrors the image, 2 rotates it,
 * 3 flips the checkbox, and any other value starts the export. Mirror and rotate replace
 * activity.imageBitmap with a new bitmap and show it, so later edits and the export work on the
 * changed image. The export first checks clip length when AppState.isEditingFromCamera is set. It
 * then shows a loading dialog stored in activity.dialog and starts a native ad load. Last, it
 * hands conversion to a MediaPrepareTask on a background thread, whose posted runnables later
 * dismiss that dialog.
 */
package app.editor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.ji;
import com.solmelor.highqualitywastatus.EditorActivity;
import com.solmelor.highqualitywastatus.R;
import com.solmelor.highqualitywastatus.videoTrimmer.K4LVideoTrimmer;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k5.e0_2;
import client.VideoSettingsParcel;
import common.AppState;

public final class EditorButtonListener implements View.OnClickListener {
    public final EditorActivity activity;
    public final int action;

    public EditorButtonListener(EditorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Routed through the dispatcher so registered back callbacks run, rather than the
                // activity finishing outright.
                activity.getBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                Bitmap bitmapToMirror = activity.imageBitmap;
                Matrix mirrorMatrix = new Matrix();
                // preScale(-1, 1) flips around x = 0 and createBitmap shifts the result back into
                // positive coordinates. A 400x300 image stays 400x300 and only its columns
                // reverse.
                mirrorMatrix.preScale(-1.0f, 1.0f);
                activity.imageBitmap = Bitmap.createBitmap(bitmapToMirror, 0, 0, bitmapToMirror.getWidth(), bitmapToMirror.getHeight(), mirrorMatrix, false);
                ((ImageView) activity.binding.imageView).setImageBitmap(activity.imageBitmap);
                break;
            case 2:
                Bitmap bitmapToRotate = activity.imageBitmap;
                Matrix rotateMatrix = new Matrix();
                // A quarter turn swaps the sides, so a 400x300 image becomes 300x400. Each press
                // adds another 90 degrees clockwise.
                rotateMatrix.postRotate(90.0f);
                activity.imageBitmap = Bitmap.createBitmap(bitmapToRotate, 0, 0, bitmapToRotate.getWidth(), bitmapToRotate.getHeight(), rotateMatrix, true);
                ((ImageView) activity.binding.imageView).setImageBitmap(activity.imageBitmap);
                break;
            case 3:
                AppCompatCheckBox autorotateCheckBox = (AppCompatCheckBox) activity.binding.checkBox;
                // Toggles the checkbox that MediaPrepareTask reads to decide whether a landscape
                // clip is turned to portrait.
                autorotateCheckBox.setChecked(!autorotateCheckBox.isChecked());
                break;
            default:
                ((K4LVideoTrimmer) activity.binding.videoTrimmer).onExportStarted();
                try {
                    // Removing a leftover temp.mp4 matters because the trim command carries no -y
                    // to overwrite it. A failed delete is ignored and the export goes on.
                    File tempVideo = new File(activity.getExternalMediaDirs()[0], "temp.mp4");
                    tempVideo.delete();
                } catch (Exception unused) {
                }
                // Trimmer positions are milliseconds, so 5000 is five seconds. A 1000 to 4200
                // selection (3200 ms) shows the dialog and stops, while exactly 5000 passes.
                if (AppState.isEditingFromCamera && K4LVideoTrimmer.endPosition - K4LVideoTrimmer.startPosition < 5000) {
                    Dialog errorDialog = new Dialog(activity);
                    // It has to be requested before setContentView.
                    errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window errorWindow = errorDialog.getWindow();
                    // Fails fast with NullPointerException if the dialog has no window, before the
                    // window is styled.
                    Objects.requireNonNull(errorWindow);
                    errorWindow.setBackgroundDrawableResource(android.R.color.transparent);
                    errorDialog.setContentView(R.layout.dialog_error);
                    errorDialog.setCancelable(false);
                    ((TextView) errorDialog.findViewById(R.id.header_txt)).setText("Information");
                    ((TextView) errorDialog.findViewById(R.id.info_text)).setText("Please select a video that is 5 seconds or longer.");
                    ((ImageView) errorDialog.findViewById(R.id.ok_btn)).setOnClickListener(new DialogDismissListener(errorDialog, 0));
                    WindowManager.LayoutParams errorAttributes = errorDialog.getWindow().getAttributes();
                    // A dim amount of 0.98 darkens the screen behind the dialog almost to black.
                    errorAttributes.dimAmount = 0.98f;
                    errorDialog.getWindow().setAttributes(errorAttributes);
                    errorDialog.show();
                    return;
                }
                // Stored on the activity so the runnables posted at the end of conversion can
                // dismiss it. Not cancelable, so back presses cannot close it while the work runs.
                activity.dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                activity.dialog.setCancelable(false);
                Window loadingWindow = activity.dialog.getWindow();
                Objects.requireNonNull(loadingWindow);
                // The loading dialog covers the whole screen.
                loadingWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                activity.dialog.setContentView(R.layout.dialog_loading);
                activity.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams loadingAttributes = activity.dialog.getWindow().getAttributes();
                loadingAttributes.dimAmount = 0.98f;
                activity.dialog.getWindow().setAttributes(loadingAttributes);
                activity.dialog.show();
                // A native ad load starts alongside the conversion, with the activity given to its
                // loaded listener. If registering the listener or the options throws
                // RemoteException, it is logged and the export carries on.
                ads.NativeLoaderBuilder loaderBuilder = new ads.NativeLoaderBuilder(activity, activity.getString(R.string.ac_native_id));
                e0_2 loaderDelegate = loaderBuilder.service;
                EditorNativeAdLoadedListener nativeAdListener = new EditorNativeAdLoadedListener(16, activity);
                try {
                    loaderDelegate.addNativeListener(new ck(1, nativeAdListener));
                } catch (RemoteException e) {
                    logging.AdLog.warn("Failed to add google native ad listener", e);
                }
                ads.VideoSettings optionsBuilder = new ads.VideoSettings(0);
                optionsBuilder.enabled = true;
                ads.VideoSettings videoOptions = new ads.VideoSettings(optionsBuilder);
                try {
                    loaderDelegate.setNativeOptions(new ji(4, false, -1, false, 1, new VideoSettingsParcel(videoOptions), false, 0, 0, false, 0));
                } catch (RemoteException e) {
                    logging.AdLog.warn("Failed to specify native ad options", e);
                }
                // Load failures go to a listener that ignores them, so the export never waits on
                // or reacts to the ad.
                loaderBuilder.withListener(new NoopAdListener(0));
                ads.NativeLoader loader = loaderBuilder.build();
                ads.AdRequestBuilder requestBuilder = new ads.AdRequestBuilder();
                loader.load(new ads.AdLoadRequest(requestBuilder));
                // The text view comes from the loading dialog's layout, so it can only be found
                // after setContentView above.
                TextView loadingText = (TextView) activity.dialog.findViewById(R.id.loadingtext);
                // Conversion runs on a new single-thread executor, shut down so that its thread
                // ends once the task has run. The main-looper Handler lets the callbacks touch
                // views. Mode 0 trims video and mode 1 encodes the still image.
                if (AppState.isEditingFromCamera) {
                    loadingText.setText("Preparing video for HD status\nPlease wait....");
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new MediaPrepareTask(activity, new Handler(Looper.getMainLooper()), loadingText, 0));
                    executor.shutdown();
                    return;
                } else {
                    loadingText.setText("Preparing image for HD status\nPlease wait....");
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new MediaPrepareTask(activity, new Handler(Looper.getMainLooper()), loadingText, 1));
                    executor.shutdown();
                    return;
                }
        }
    }
}
