/*
 * An ad listener whose failure handler does nothing; the int argument is ignored.
 */
package app.editor;

import com.google.android.gms.ads.AdListener;

public final class NoopAdListener extends AdListener {
    public NoopAdListener(int i) {
    }

    @Override
    public final void onAdFailedToLoad(adrequest.LoadError error) {
    }
}
