// Stand-in for AndroidX ViewPager: shows the current page of its PagerAdapter (no swiping, no animation) and tells its OnPageChangeListener listeners when the page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class ViewPager extends FrameLayout {
    // Callers clear it before setCurrentItemInternal(...).
    public boolean mPopulatePending;
    // The OnPageChangeListener listeners; created by the callers.
    public List mOnPageChangeListeners;
    public PagerAdapter adapter;
    public int current = -1;
    public Object page;

    // Stand-in for ViewPager.OnPageChangeListener (onPageScrolled gets the offset and its pixels only).
    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);

        void onPageScrolled(float positionOffset, int positionOffsetPixels);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    // Shows page 0 and reports it to the listeners.
    public void setAdapter(PagerAdapter a) {
        if (page != null) adapter.destroyItem(this, current, page);
        page = null;
        current = -1;
        adapter = a;
        setCurrentItemInternal(0, 0, true, false);
    }

    public int getCurrentItem() {
        return Math.max(current, 0);
    }

    // Moves to the item, clamped to the pages; listeners hear onPageSelected(item) when the page changes.
    public void setCurrentItemInternal(int item, int velocity, boolean smoothScroll, boolean always) {
        int count = adapter == null ? 0 : adapter.getCount();
        item = Math.max(0, Math.min(item, count - 1));
        if (count == 0 || item == current) return;
        if (page != null) adapter.destroyItem(this, current, page);
        current = item;
        page = adapter.instantiateItem(this, item);
        if (mOnPageChangeListeners != null) for (Object l : mOnPageChangeListeners) ((OnPageChangeListener) l).onPageSelected(item);
    }
}
