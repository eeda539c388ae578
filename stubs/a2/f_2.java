// Stand-in for AndroidX ViewPager.OnPageChangeListener: a scroll state changed, b page selected, c scrolled.
package a2;

public interface f_2 {
    void a(int state);

    void b(int position);

    void c(float offset, int offsetPixels);
}
