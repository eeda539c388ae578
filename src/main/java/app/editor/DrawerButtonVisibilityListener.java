/*
 * Keeps the main screen's overlay view in step with the navigation drawer, changing only that
 * view's visibility, and only from the open and closed callbacks.
 */
package app.editor;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.solmelor.highqualitywastatus.MainActivity;

/**
 * The overlay is VISIBLE after onDrawerOpened() and GONE after onDrawerClosed(). The other two callbacks are ignored.
 */
public final class DrawerButtonVisibilityListener implements DrawerLayout.DrawerListener {
    /**
     * The host activity. Its binding supplies the overlay view each time a callback fires, so the
     * binding has to be set before the drawer moves.
     */
    public final MainActivity activity;

    public DrawerButtonVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerStateChanged() {
    }

    @Override
    public void onDrawerSlide(float slideOffset) {
    }

    @Override
    public void onDrawerOpened() {
        ((View) this.activity.binding.overlayView).setVisibility(View.VISIBLE);
    }

    @Override
    public void onDrawerClosed() {
        ((View) this.activity.binding.overlayView).setVisibility(View.GONE);
    }
}
