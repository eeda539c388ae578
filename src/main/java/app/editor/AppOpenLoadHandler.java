/*
 * Receives the result of an app-open ad load started by AppOpenManager.loadAd.
 */
package app.editor;

import android.util.Log;

import adrequest.LoadError;
import appopen.LoadCallbackBase;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadHandler extends LoadCallbackBase {
    public final AppOpenManager owner;

    public AppOpenLoadHandler(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadFailed(LoadError loadError) {
        // On failure the static ad is left as it was.
        Log.d("AppOpenManager", "failed to load");
    }

    @Override
    public final void onLoaded(Object object) {
        AppOpenAd loadedAd = (AppOpenAd) object;
        // Stores the ad in the shared static field and stamps the owner's loadTime, which
        // isAdAvailable uses to expire the ad after four hours.
        AppOpenManager.appOpenAd = loadedAd;
        long now = new Date().getTime();
        owner.loadTime = now;
    }
}
