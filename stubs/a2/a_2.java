// Stand-in for AndroidX PagerAdapter: a() is the page count; a page is instantiated into the pager and destroyed when it leaves.
package a2;

import android.view.ViewGroup;

public abstract class a_2 {
    public abstract int a();

    // Adds the page's view to the container and returns it.
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object page);
}
