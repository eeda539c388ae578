// Stand-in for the Play-services ads NativeAd.OnNativeAdLoadedListener.
package t5;

import com.google.android.gms.internal.ads.zo;

public interface b_2 {
    void i(zo ad);
}
