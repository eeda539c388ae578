package app.editor;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.drawerlayout.widget.DrawerLayout;

import com.solmelor.highqualitywastatus.R;

import h.n0_2;

/**
 * Keeps the arrow drawable in step with the drawer's slide offset.
 */
public final class DrawerToggleListener implements DrawerLayout.DrawerListener {
    public final base.ToggleDelegate toggle;
    public final DrawerLayout drawerLayout;

    public final int openDescRes;
    public final int closeDescRes;

    public final i.d_2 arrowDrawable;
    public final Drawable homeIcon;

    public boolean flipped = true;
    public boolean dirty = false;

    public DrawerToggleListener(Activity activity, DrawerLayout drawerLayout) {
        base.ToggleDelegate delegate;
        if (activity instanceof h.e_2) {
            n0_2 toolbar = (n0_2) ((compat.BaseActivity) (h.e_2) activity).w();
            delegate = new z2.c_2(2, toolbar);
        } else {
            delegate = new z2.c_2(1, activity);
        }
        this.toggle = delegate;
        this.drawerLayout = drawerLayout;

        // The open and close descriptions use the same string resource.
        this.openDescRes = R.string.app_name;
        this.closeDescRes = R.string.app_name;

        this.arrowDrawable = new i.d_2(((z2.c_2) toggle).p());
        this.homeIcon = ((z2.c_2) toggle).r();
    }

    @Override
    public void onDrawerStateChanged() {
    }

    @Override
    public void onDrawerSlide(float slideOffset) {
        // Offsets outside 0 to 1 are clamped, so the arrow never overshoots.
        setOffset(Math.min(1.0F, Math.max(0.0F, slideOffset)));
    }

    @Override
    public void onDrawerOpened() {
        setOffset(1.0F);
        if (this.flipped) {
            this.toggle.i(closeDescRes);
        }
    }

    @Override
    public void onDrawerClosed() {
        setOffset(0.0F);
        if (this.flipped) {
            this.toggle.i(openDescRes);
        }
    }

    public void setOffset(float offset) {
        i.d_2 arrow = this.arrowDrawable;
        // The arrow direction only changes at the fully open or fully closed position
        if (offset == 1.0F || offset == 0.0F) {
            boolean open = offset == 1.0F;
            if (arrow.i != open) {
                arrow.i = open;
                arrow.invalidateSelf();
            }
        }
        // invalidateSelf runs only when a value actually changes, which avoids redundant redraws
        // while sliding.
        if (arrow.j != offset) {
            arrow.j = offset;
            arrow.invalidateSelf();
        }
    }
}
