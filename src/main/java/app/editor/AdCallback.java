/*
 * Handles full-screen ad events for one of several owners, chosen by type: 0 for AppOpenManager, 1
 * for EditorActivity, 2 for MyHDStatusActivity, and any other value for SplashActivity.
 */
package app.editor;

import com.solmelor.highqualitywastatus.EditorActivity;
import com.solmelor.highqualitywastatus.MyHDStatusActivity;
import com.solmelor.highqualitywastatus.SplashActivity;

import common.AppState;

public final class AdCallback extends AppState {

    public final Object target;
    public final int type;

    public AdCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onShowFailed() {
    }

    @Override
    public final void clearAdState() {
        // Only the app-open case acts here. It drops the static ad and clears the showing flag,
        // then calls loadAd, which proceeds because no ad is now held.
        switch (type) {
            case 0 -> {
                AppOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                ((AppOpenManager) target).loadAd();
            }
        }
    }

    @Override
    public final void resetAdState() {
        // Type 0 marks an app-open ad as showing, which blocks onStart from showing another; the
        // other types clear the owner's stored ad.
        switch (type) {
            case 0 -> AppOpenManager.isShowingAd = true;
            case 1 -> ((EditorActivity) target).fullscreenAd = null;
            case 2 -> ((MyHDStatusActivity) target).interstitialAd = null;
            default -> ((SplashActivity) target).interstitialAd = null;
        }
    }
}
