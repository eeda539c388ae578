// Stand-in for the Play-services ads AdLoader.Builder: it is its own builder service and keeps the listeners and options it is given.
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.ji;

public class NativeLoaderBuilder implements k5.e0_2 {
    public final k5.e0_2 service = this;
    public ck nativeListener;
    public ji nativeOptions;
    public d5.b_2 listener;

    public NativeLoaderBuilder(Context context, String adUnitId) {
    }

    @Override
    public void addNativeListener(ck listener) {
        nativeListener = listener;
    }

    @Override
    public void setNativeOptions(ji options) {
        nativeOptions = options;
    }

    public NativeLoaderBuilder withListener(d5.b_2 listener) {
        this.listener = listener;
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(listener);
    }
}
