// Stand-in for AndroidX DrawerLayout: the content child fills it; the start-gravity child is a drawer, hidden while closed, that opens and closes at once and tells its DrawerListener listeners.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    // The DrawerListener listeners; created by the callers.
    public List mListeners;

    // Stand-in for DrawerLayout.DrawerListener (the callbacks get no drawer view or state; onDrawerSlide gets the offset only).
    public interface DrawerListener {
        void onDrawerOpened();

        void onDrawerStateChanged();

        void onDrawerSlide(float slideOffset);

        void onDrawerClosed();
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Whether the child's horizontal layout_gravity is the given one (START resolves to LEFT here).
    boolean checkDrawerViewAbsoluteGravity(View v, int gravity) {
        int dir = getLayoutDirection();
        return (Gravity.getAbsoluteGravity(((LayoutParams) v.getLayoutParams()).gravity, dir) & 7) == (Gravity.getAbsoluteGravity(gravity, dir) & 7);
    }

    @Override
    public void onViewAdded(View child) {
        if (checkDrawerViewAbsoluteGravity(child, Gravity.START)) child.setVisibility(GONE);
    }

    public View findDrawerWithGravity(int gravity) {
        for (int k = 0; k < getChildCount(); k++) if (checkDrawerViewAbsoluteGravity(getChildAt(k), gravity)) return getChildAt(k);
        return null;
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    void set(View drawer, boolean open) {
        if (drawer == null || isDrawerOpen(drawer) == open) return;
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (mListeners != null) for (Object o : mListeners) {
            DrawerListener l = (DrawerListener) o;
            l.onDrawerSlide(open ? 1 : 0);
            if (open) l.onDrawerOpened(); else l.onDrawerClosed();
        }
    }

    // Opens the start drawer (openDrawer(Gravity.START)).
    public void openDrawer() {
        set(findDrawerWithGravity(Gravity.START), true);
    }

    // Closes the drawer at the gravity.
    public void closeDrawer(int gravity) {
        set(findDrawerWithGravity(gravity), false);
    }

    // Closes the drawers (there is only the start one).
    public void closeDrawers(boolean peekingOnly) {
        closeDrawer(Gravity.START);
    }

    public void setDrawerListener(DrawerListener listener) {
        if (mListeners == null) mListeners = new ArrayList();
        mListeners.add(listener);
    }
}
