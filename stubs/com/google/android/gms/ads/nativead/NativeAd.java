// Compile-only stand-in for the Play-services ads NativeAd and its OnNativeAdLoadedListener (no ad is ever loaded).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.zj;

public class NativeAd extends nativead.LoadedNativeAd {
    public zj remoteAd;
    public Image icon;

    public static class Image {
        public Drawable drawable;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    /**
     * Each getter gives null here; Google's NativeAd returns the loaded ad's asset.
     */
    public String getBody() { return null; }
    public String getAdvertiser() { return null; }
    public String getCallToAction() { return null; }
    public String getPrice() { return null; }
    public String getStore() { return null; }

    public Double getStarRating() { return null; }

    @Override
    public void destroy() {
    }
}
