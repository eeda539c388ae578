// Stand-in for the Play-services ads AdLoader.Builder: it is its own builder service and keeps the ad listener it is given.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.ji;

public class NativeLoaderBuilder implements k5.e0_2 {
    public final k5.e0_2 service = this;
    public AdListener listener;

    public NativeLoaderBuilder(Context context, String adUnitId) {
    }

    @Override
    public void addNativeListener(ck listener) {
    }

    @Override
    public void setNativeOptions(ji options) {
    }

    public NativeLoaderBuilder withListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(listener);
    }
}
