// Stand-in for AndroidX ActivityCompat's permission-rationale check (API 31).
package compat;

import android.app.Activity;

public class RationaleApi31 {
    public static boolean shouldShow(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
