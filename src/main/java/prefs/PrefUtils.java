package prefs;

import android.content.Context;

/** Writes to the "myapp" preferences that PreviewActivity reads. */
public final class PrefUtils {
    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences("myapp", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
