// Compile-only stand-in for AndroidX DrawableCompat (the app never runs it).
package drawablecompat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DrawableTint {
    public static void setTintList(Drawable d, ColorStateList tint) {
    }

    public static void setTintMode(Drawable d, PorterDuff.Mode mode) {
    }

    public static void setTint(Drawable d, int color) {
    }
}
