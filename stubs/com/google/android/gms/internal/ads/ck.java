// Stand-in for the Play-services ads wrapper around an OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

public class ck {
    public ck(int id, t5.b_2 listener) {
    }
}
