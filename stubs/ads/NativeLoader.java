// Stand-in for the Play-services ads AdLoader: every load ends in "no fill" for its ad listener.
package ads;

import adrequest.LoadError;

public class NativeLoader {
    public final d5.b_2 listener;

    public NativeLoader(d5.b_2 listener) {
        this.listener = listener;
    }

    public void load(AdLoadRequest request) {
        if (listener != null) {
            LoadError.postNoFill(listener::b);
        }
    }
}
