// Stand-in for the Play-services ads wrapper around an OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

public class ck {
    public final int id;
    public final t5.b_2 listener;

    public ck(int id, t5.b_2 listener) {
        this.id = id;
        this.listener = listener;
    }
}
