// Stand-in for AppCompat's drawer-toggle delegates: kind 1 works on an Activity's framework ActionBar (no-ops without one), kind 2 (AppCompat delegate) is compile-only.
package z2;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class c_2 implements base.ToggleDelegate {
    public final Activity activity;

    public c_2(int kind, Object owner) {
        activity = kind == 1 ? (Activity) owner : null;
    }

    ActionBar bar() {
        return activity == null ? null : activity.getActionBar();
    }

    // The action bar's themed context.
    public Context p() {
        ActionBar b = bar();
        return b != null ? b.getThemedContext() : activity;
    }

    // The theme's up indicator, or null.
    public Drawable r() {
        if (activity == null) return null;
        TypedArray a = p().obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        Drawable d = a.getDrawable(0);
        a.recycle();
        return d;
    }

    @Override
    public boolean isNavigationVisible() {
        ActionBar b = bar();
        return b != null && (b.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Override
    public void setIndicator(Drawable indicator, int contentDescRes) {
        ActionBar b = bar();
        if (b == null) return;
        b.setHomeAsUpIndicator(indicator);
        b.setHomeActionContentDescription(contentDescRes);
    }

    @Override
    public void i(int contentDescRes) {
        ActionBar b = bar();
        if (b != null) b.setHomeActionContentDescription(contentDescRes);
    }
}
