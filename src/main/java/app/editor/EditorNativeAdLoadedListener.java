/*
 * Receives a loaded native ad and stores it on the editor activity when the id is 16; any other id
 * drops the ad.
 */
package app.editor;

import com.google.android.gms.ads.nativead.NativeAd;
import com.solmelor.highqualitywastatus.EditorActivity;

/** The editor's native-ad-loaded listener (id 16). */
public final class EditorNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final int id;
    public final EditorActivity activity;

    public EditorNativeAdLoadedListener(int id, EditorActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Any earlier ad held in the field is replaced without being destroyed here.
        if (id == 16) {
            // Kept so EditorActivity.onDestroy destroys it.
            activity.loadedNativeAd = ad;
        }
    }
}
