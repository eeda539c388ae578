package init;

import client.AdsSettingsManager;

/** The app's listener for the ads initialisation: it does nothing when it completes. */
public final class InitCompleteListener implements AdsSettingsManager.InitListener {
    @Override
    public void onInitializationComplete() {
    }
}
