package app.editor;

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
}
