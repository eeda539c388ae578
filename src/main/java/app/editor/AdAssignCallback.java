/*
 * Receives the result of a fullscreen ad load and writes it into the field of the screen that
 * asked for it. The index picks the screen: 0 for EditorActivity, 1 for MyHDStatusActivity and any
 * other value for SplashActivity. A loaded ad goes through storeAd. A failed load sets that same
 * field to null, so after a failure the owner holds no ad.
 */
package app.editor;

import com.solmelor.highqualitywastatus.EditorActivity;
import com.solmelor.highqualitywastatus.MyHDStatusActivity;
import com.solmelor.highqualitywastatus.SplashActivity;

public final class AdAssignCallback extends appopen.LoadCallbackBase {
    public final compat.BaseActivity owner;
    public final int index;

    public AdAssignCallback(compat.BaseActivity owner, int index) {
        super();
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onLoadFailed(adrequest.LoadError error) {
        // owner must be an instance of the class that index selects, or the cast throws
        // ClassCastException; onLoadFailed and storeAd use the same mapping.
        switch (index) {
            case 0:
                ((EditorActivity) owner).fullscreenAd = null;
                break;
            case 1:
                ((MyHDStatusActivity) owner).interstitialAd = null;
                break;
            default:
                ((SplashActivity) owner).interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onLoaded(Object ad) {
        switch (index) {
            case 0:
                storeAd((interstitial.FullScreenAd) ad);
                break;
            case 1:
                storeAd((interstitial.FullScreenAd) ad);
                break;
            default:
                storeAd((interstitial.FullScreenAd) ad);
                break;
        }
    }

    public final void storeAd(interstitial.FullScreenAd ad) {
        switch (index) {
            case 0:
                ((EditorActivity) owner).fullscreenAd = ad;
                break;
            case 1:
                ((MyHDStatusActivity) owner).interstitialAd = ad;
                break;
            default:
                ((SplashActivity) owner).interstitialAd = ad;
                break;
        }
    }
}
