// Compile-only stand-in for Material's RippleUtils (no job reaches it).
package ripple;

import android.content.res.ColorStateList;

public class RippleColors {
    public static ColorStateList toRippleColor(ColorStateList colors) {
        return null;
    }
}
