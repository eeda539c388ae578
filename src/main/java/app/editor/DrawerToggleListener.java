/*
 * Drives a drawer-arrow icon from drawer events. Slide callbacks pass a clamped offset to
 * setOffset, which updates the arrow's progress and mirror flag and redraws only when a value
 * changes. The open and closed callbacks also swap the action bar's description. The constructor
 * picks an action-bar delegate according to the activity type, then takes the arrow's themed
 * context and the default up indicator from that delegate.
 */
package app.editor;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.solmelor.highqualitywastatus.R;

public final class DrawerToggleListener implements DrawerLayout.DrawerListener {
    public final ActionBarDrawerToggle.Delegate toggle;
    public final DrawerLayout drawerLayout;

    public final int openDescRes;
    public final int closeDescRes;

    public final DrawerArrowDrawable arrowDrawable;
    public final Drawable homeIcon;

    /**
     * When true, the open and closed callbacks update the action bar description.
     */
    public boolean flipped = true;
    public boolean dirty = false;

    public DrawerToggleListener(Activity activity, DrawerLayout drawerLayout) {
        ActionBarDrawerToggle.Delegate delegate;
        // An activity that provides a toggle delegate gets a delegate built on its AppCompat
        // delegate. Any other activity is wrapped directly.
        if (activity instanceof ActionBarDrawerToggle.DelegateProvider) {
            AppCompatDelegateImpl appCompatDelegate = (AppCompatDelegateImpl) ((compat.BaseActivity) activity).getDelegate();
            delegate = new ActionBarDrawerToggle.FrameworkActionBarDelegate(2, appCompatDelegate);
        } else {
            delegate = new ActionBarDrawerToggle.FrameworkActionBarDelegate(1, activity);
        }
        this.toggle = delegate;
        this.drawerLayout = drawerLayout;

        // Both descriptions point to the app name, so the same text is set whether the drawer
        // opens or closes.
        this.openDescRes = R.string.app_name;
        this.closeDescRes = R.string.app_name;

        this.arrowDrawable = new DrawerArrowDrawable(((ActionBarDrawerToggle.FrameworkActionBarDelegate) toggle).getActionBarThemedContext());
        this.homeIcon = ((ActionBarDrawerToggle.FrameworkActionBarDelegate) toggle).getThemeUpIndicator();
    }

    @Override
    public void onDrawerStateChanged() {
    }

    @Override
    public void onDrawerSlide(float slideOffset) {
        // Clamps the offset to 0..1. For example, 1.2 becomes 1.0 and -0.1 becomes 0.0, so the end
        // positions reach the exact mirror check in setOffset.
        setOffset(Math.min(1.0F, Math.max(0.0F, slideOffset)));
    }

    @Override
    public void onDrawerOpened() {
        setOffset(1.0F);
        if (this.flipped) {
            this.toggle.setActionBarDescription(closeDescRes);
        }
    }

    @Override
    public void onDrawerClosed() {
        setOffset(0.0F);
        if (this.flipped) {
            this.toggle.setActionBarDescription(openDescRes);
        }
    }

    public void setOffset(float offset) {
        DrawerArrowDrawable arrow = this.arrowDrawable;
        // The arrow direction only changes at the fully open or fully closed position
        if (offset == 1.0F || offset == 0.0F) {
            boolean open = offset == 1.0F;
            if (arrow.mVerticalMirror != open) {
                arrow.mVerticalMirror = open;
                arrow.invalidateSelf();
            }
        }
        // Progress is written for every distinct offset, so intermediate slide values animate the
        // arrow while the mirror flag stays as it was.
        if (arrow.mProgress != offset) {
            arrow.mProgress = offset;
            arrow.invalidateSelf();
        }
    }
}
