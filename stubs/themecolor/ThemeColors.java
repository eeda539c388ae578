// Compile-only stand-in for Material's MaterialColors (the app never runs it).
package themecolor;

import android.view.View;

public class ThemeColors {
    public static int getColor(View view, int attr) {
        return 0;
    }
}
