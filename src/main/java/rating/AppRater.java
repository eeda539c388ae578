package rating;

import android.app.AlertDialog;
import android.content.Context;

import com.solmelor.highqualitywastatus.MainActivity;
import com.solmelor.highqualitywastatus.R;

import helpers.AppHelper;

/**
 * The "rate us" dialog. The counters are read and written by the main screen's back press
 * (BackPressHandler kind 3) from the "app_rater" preferences; "No thanks" sets do_not_show_again
 * there.
 */
public final class AppRater {
    public static MainActivity activity;
    public static int launchCount;
    public static int rateCount;
    public static long lastLaunchTime;
    public static int dayCount;

    public static void showRateDialog(MainActivity activity) {
        new AlertDialog.Builder(activity, R.style.DimAlertDialog)
                .setTitle("Rate " + activity.getString(R.string.app_name))
                .setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate", (dialog, which) -> AppHelper.openFromDrawer(activity))
                .setNegativeButton("Later", null)
                // Back then leaves the app without asking again.
                .setNeutralButton("No thanks", (dialog, which) -> activity.getSharedPreferences("app_rater", Context.MODE_PRIVATE).edit().putBoolean("do_not_show_again", true).commit())
                .show();
    }
}
