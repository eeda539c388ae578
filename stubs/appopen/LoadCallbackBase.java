// Stand-in for the Play-services ads AdLoadCallback (app-open and interstitial loads).
package appopen;

import adrequest.LoadError;

public abstract class LoadCallbackBase {
    public abstract void onLoadFailed(LoadError error);

    public abstract void onLoaded(Object ad);
}
