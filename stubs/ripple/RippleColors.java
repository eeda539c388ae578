// Compile-only stand-in for Material's RippleUtils (the app never runs it).
package ripple;

import android.content.res.ColorStateList;

public class RippleColors {
    public static ColorStateList toRippleColor(ColorStateList colors) {
        return null;
    }
}
