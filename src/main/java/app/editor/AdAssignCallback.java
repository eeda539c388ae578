package app.editor;

import com.solmelor.highqualitywastatus.EditorActivity;
import com.solmelor.highqualitywastatus.MyHDStatusActivity;
import com.solmelor.highqualitywastatus.SplashActivity;

/**
 * Ad load callback shared by three screens. Index 0 is the editor, 1 the status list, and any
 * other value the splash. The owner is cast to match, so index and owner must agree.
 */
public final class AdAssignCallback extends f5.a_2 {
    public final h.p_2 owner;
    public final int index;

    public AdAssignCallback(h.p_2 owner, int index) {
        super();
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void h(d5.k_2 error) {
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
    public final void i(Object ad) {
        switch (index) {
            case 0:
                storeAd((p5.a_2) ad);
                break;
            case 1:
                storeAd((p5.a_2) ad);
                break;
            default:
                storeAd((p5.a_2) ad);
                break;
        }
    }

    public final void storeAd(p5.a_2 ad) {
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
