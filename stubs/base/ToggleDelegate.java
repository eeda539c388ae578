// Stand-in for AppCompat ActionBarDrawerToggle.Delegate: the action bar's home-as-up indicator and its description.
package base;

import android.graphics.drawable.Drawable;

public interface ToggleDelegate {
    boolean isNavigationVisible();

    void setIndicator(Drawable indicator, int contentDescRes);

    // setActionBarDescription
    void i(int contentDescRes);
}
