// Stand-in for AndroidX PagerAdapter: getCount() is the page count; a page is instantiated into the pager and destroyed when it leaves.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    // Adds the page's view to the container and returns it.
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object page);
}
