/*
 * Receives the notification-permission outcome for MainMenuClickListener and continues the pick
 * that was waiting on it.
 */
package app.editor;

import android.content.Intent;
import android.provider.MediaStore;

import com.solmelor.highqualitywastatus.MainActivity;

import permissions.PermissionListener;

public final class PermissionCallback implements PermissionListener {
    /**
     * 1 launches the image picker, and any other value launches the video picker.
     */
    public final int requestCode;
    public final MainActivity activity;

    public PermissionCallback(MainActivity activity, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
    }

    // Granted: the same as the main menu's picker path below API 33.
    @Override
    public void onGranted() {
        MainActivity.hasNotificationPermission = true;
        if (requestCode == 1) {
            Intent imagePickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            imagePickIntent.setType("image/*");
            this.activity.imageLauncher.launch(imagePickIntent);
            return;
        }
        Intent videoPickIntent = new Intent();
        videoPickIntent.setType("video/*");
        videoPickIntent.setAction("android.intent.action.PICK");
        // If the PICK intent cannot be launched, GET_CONTENT with the same video type is tried. An
        // exception from that second launch is not caught.
        try {
            this.activity.videoLauncher.launch(videoPickIntent);
        } catch (Exception e) {
            Intent videoContentIntent = new Intent();
            videoContentIntent.setType("video/*");
            videoContentIntent.setAction("android.intent.action.GET_CONTENT");
            this.activity.videoLauncher.launch(videoContentIntent);
        }
    }

    @Override
    public void onDenied() {
        // A denial hands control back to the activity's own permission request, and no picker is
        // launched.
        this.activity.requestNotificationPermission();
    }
}
