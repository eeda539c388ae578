// Stand-in for AndroidX ViewPager: shows the current page of its a2.a_2 adapter (no swiping, no animation) and tells its a2.f_2 listeners when the page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class ViewPager extends FrameLayout {
    // mPopulatePending; callers clear it before u(...).
    public boolean O;
    // The a2.f_2 listeners; created by the callers.
    public List n0;
    public a2.a_2 adapter;
    public int current = -1;
    public Object page;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a2.a_2 getAdapter() {
        return adapter;
    }

    // Shows page 0 and reports it to the listeners.
    public void setAdapter(a2.a_2 a) {
        if (page != null) adapter.destroyItem(this, current, page);
        page = null;
        current = -1;
        adapter = a;
        u(0, 0, true, false);
    }

    public int getCurrentItem() {
        return Math.max(current, 0);
    }

    // Moves to the item, clamped to the pages; listeners hear b(item) when the page changes.
    public void u(int item, int smooth, boolean always, boolean fromUser) {
        int count = adapter == null ? 0 : adapter.a();
        item = Math.max(0, Math.min(item, count - 1));
        if (count == 0 || item == current) return;
        if (page != null) adapter.destroyItem(this, current, page);
        current = item;
        page = adapter.instantiateItem(this, item);
        if (n0 != null) for (Object l : n0) ((a2.f_2) l).b(item);
    }
}
