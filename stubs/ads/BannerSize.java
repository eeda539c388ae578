// Stand-in for the Play-services ads AdSize: a banner width and height in dp.
package ads;

import android.content.Context;

public class BannerSize {
    public final int width, height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive banner for a width: a standard 50 dp high strip. */
    public static BannerSize getAdaptiveSize(Context context, int widthDp) {
        return new BannerSize(widthDp, 50);
    }
}
