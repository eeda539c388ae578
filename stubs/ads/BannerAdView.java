// Stand-in for the Play-services ads AdView (banner): an empty view that never loads or shows an ad.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerSize adSize) {
    }

    /** No network: there is never a fill, so the view stays empty. */
    public void loadAd(AdLoadRequest request) {
    }
}
