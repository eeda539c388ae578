package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Runtime permissions: asks when any of them is not granted yet, and answers the listener once the
 * activity forwards the result to onResult.
 */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 1;
    public static PermissionListener pending;

    public static void requestPermissions(Activity activity, String[] permissions, PermissionListener listener) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                pending = listener;
                activity.requestPermissions(permissions, REQUEST_CODE);
                return;
            }
        }
        listener.onGranted();
    }

    /** An empty result (the request was interrupted) counts as refused. */
    public static void onResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionListener listener = pending;
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        pending = null;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onGranted();
        } else {
            listener.onDenied();
        }
    }
}
