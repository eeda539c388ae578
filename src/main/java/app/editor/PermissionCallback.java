package app.editor;

import android.content.Intent;
import android.provider.MediaStore;

import com.solmelor.highqualitywastatus.MainActivity;

import permissions.PermissionListener;

/**
 * Request code 1 comes from the image entry, 0 from video.
 */
public final class PermissionCallback implements PermissionListener {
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
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            this.activity.videoLauncher.launch(intent);
            return;
        }
        Intent intent2 = new Intent();
        intent2.setType("video/*");
        intent2.setAction("android.intent.action.PICK");
        try {
            this.activity.imageLauncher.launch(intent2);
        } catch (Exception e1) {
            Intent intent3 = new Intent();
            intent3.setType("video/*");
            intent3.setAction("android.intent.action.GET_CONTENT");
            this.activity.imageLauncher.launch(intent3);
        }
    }

    @Override
    public void onDenied() {
        this.activity.requestNotificationPermission();
    }
}
