// Stand-in for the Play-services ads AdSize (type only: the banner never shows, so it needs no size).
package ads;

import android.content.Context;

public class BannerSize {
    /** The anchored adaptive banner for a width. */
    public static BannerSize getAdaptiveSize(Context context, int widthDp) {
        return new BannerSize();
    }
}
