// Stand-in for AndroidX ActivityCompat's permission-rationale check (API 32+).
package compat;

import android.app.Activity;

public class RationaleApi32 {
    public static boolean shouldShow(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
