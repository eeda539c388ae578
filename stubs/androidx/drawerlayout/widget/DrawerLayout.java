// Stand-in for AndroidX DrawerLayout: the content child fills it; the start-gravity child is a drawer, hidden while closed, that opens and closes at once and tells its listeners.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    // The w0.c_2 listeners; created by the callers.
    public List N;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Whether the child's horizontal layout_gravity is the given one (START resolves to LEFT here).
    boolean at(View v, int gravity) {
        int dir = getLayoutDirection();
        return (Gravity.getAbsoluteGravity(((LayoutParams) v.getLayoutParams()).gravity, dir) & 7) == (Gravity.getAbsoluteGravity(gravity, dir) & 7);
    }

    @Override
    public void onViewAdded(View child) {
        if (at(child, Gravity.START)) child.setVisibility(GONE);
    }

    public View e(int gravity) {
        for (int k = 0; k < getChildCount(); k++) if (at(getChildAt(k), gravity)) return getChildAt(k);
        return null;
    }

    public static boolean n(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    void set(View drawer, boolean open) {
        if (drawer == null || n(drawer) == open) return;
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (N != null) for (Object o : N) {
            w0.c_2 l = (w0.c_2) o;
            l.c(open ? 1 : 0);
            if (open) l.a(); else l.d();
        }
    }

    // Opens the start drawer.
    public void r() {
        set(e(Gravity.START), true);
    }

    // Closes the drawer at the gravity.
    public void b(int gravity) {
        set(e(gravity), false);
    }

    // Closes the drawers (there is only the start one).
    public void d(boolean animate) {
        b(Gravity.START);
    }

    public void setDrawerListener(w0.c_2 listener) {
        if (N == null) N = new ArrayList();
        N.add(listener);
    }
}
