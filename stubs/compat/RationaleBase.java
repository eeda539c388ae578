// Stand-in for AndroidX ActivityCompat's permission-rationale check (before API 31).
package compat;

import android.app.Activity;

public class RationaleBase {
    public static boolean shouldShow(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
