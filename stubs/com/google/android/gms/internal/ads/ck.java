// Stand-in for the Play-services ads wrapper around an OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class ck {
    public ck(int id, NativeAd.OnNativeAdLoadedListener listener) {
    }
}
