// Stand-in for ExoPlayer's util.Log.
package util;

import android.util.Log;

/**
 * No log-level filter, unlike ExoPlayer's Log.
 */
public final class PlayerLog {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
