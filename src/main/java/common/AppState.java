package common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's shared state (statics) and the full-screen-ad callback type (instance methods, no-ops
 * here; AdCallback overrides them).
 */
public class AppState {
    public static String inputPath;
    public static String previewPath;
    // True when the input is a video.
    public static boolean isEditingFromCamera;
    // 1 opens the saved-status screen on images, anything else on videos.
    public static int storageMode;

    /** Ads are only requested and their areas only shown while the device is online. */
    public static boolean shouldShowAds(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static boolean shouldLoadAds(Context context) {
        return shouldShowAds(context);
    }

    public static boolean isBannerEnabled(Context context) {
        return shouldShowAds(context);
    }

    /** Whether the system is in night mode. */
    public static boolean isDarkMode() {
        return (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    // Per-screen hooks, called once a screen's layout is set. Nothing in the code says what more
    // they do, so they do nothing.
    public static void setup(Activity activity) {
    }

    public static void setupScreen(Activity activity) {
    }

    public static void recordLaunch(Activity activity) {
    }

    public void onShowFailed() {
    }

    public void clearAdState() {
    }

    public void resetAdState() {
    }
}
