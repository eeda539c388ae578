// Stand-in for the Play-services ads InterstitialAd: never loads or shows an ad.
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdLoadRequest;
import adrequest.LoadError;
import appopen.LoadCallbackBase;
import common.AppState;

public class FullScreenAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallbackBase callback) {
        LoadError.postNoFill(callback::onLoadFailed);
    }

    public void show(Activity activity) {
    }

    public void setCallback(AppState callback) {
    }
}
