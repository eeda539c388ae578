package helpers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.solmelor.highqualitywastatus.MainActivity;

/**
 * Opens this app's store page (the drawer's rate entry and the rate dialog).
 */
public final class AppHelper {
    public static void openFromDrawer(MainActivity activity) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            // No store app: the web page instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
