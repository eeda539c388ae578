// Stand-in for the Play-services ads AdLoader: every load ends in "no fill" for its ad listener.
package ads;

import com.google.android.gms.ads.AdListener;

import adrequest.LoadError;

public class NativeLoader {
    public final AdListener listener;

    public NativeLoader(AdListener listener) {
        this.listener = listener;
    }

    public void load(AdLoadRequest request) {
        if (listener != null) {
            LoadError.postNoFill(listener::onAdFailedToLoad);
        }
    }
}
