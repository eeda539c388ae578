// Stand-in for AppCompat ActionBarDrawerToggle's nested types (the toggle itself is the app's DrawerToggleListener): Delegate, DelegateProvider and FrameworkActionBarDelegate.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class ActionBarDrawerToggle {
    // Stand-in for ActionBarDrawerToggle.Delegate: the action bar's home-as-up indicator and its description.
    public interface Delegate {
        boolean isNavigationVisible();

        void setActionBarUpIndicator(Drawable indicator, int contentDescRes);

        void setActionBarDescription(int contentDescRes);
    }

    // Stand-in for ActionBarDrawerToggle.DelegateProvider (compile-only).
    public interface DelegateProvider {
    }

    // Stand-in for the toggle's delegates: kind 1 is FrameworkActionBarDelegate, working on an Activity's framework ActionBar (no-ops without one);
    // kind 2 stands for AppCompatDelegateImpl's ActionBarDrawableToggleImpl and is compile-only.
    public static class FrameworkActionBarDelegate implements Delegate {
        public final Activity activity;

        public FrameworkActionBarDelegate(int kind, Object owner) {
            activity = kind == 1 ? (Activity) owner : null;
        }

        ActionBar bar() {
            return activity == null ? null : activity.getActionBar();
        }

        // The action bar's themed context.
        public Context getActionBarThemedContext() {
            ActionBar b = bar();
            return b != null ? b.getThemedContext() : activity;
        }

        // The theme's up indicator, or null.
        public Drawable getThemeUpIndicator() {
            if (activity == null) return null;
            TypedArray a = getActionBarThemedContext().obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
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
        public void setActionBarUpIndicator(Drawable indicator, int contentDescRes) {
            ActionBar b = bar();
            if (b == null) return;
            b.setHomeAsUpIndicator(indicator);
            b.setHomeActionContentDescription(contentDescRes);
        }

        @Override
        public void setActionBarDescription(int contentDescRes) {
            ActionBar b = bar();
            if (b != null) b.setHomeActionContentDescription(contentDescRes);
        }
    }
}
