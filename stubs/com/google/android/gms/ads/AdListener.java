// Stand-in for the Play-services ads AdListener: told when a load fails.
package com.google.android.gms.ads;

import adrequest.LoadError;

public abstract class AdListener {
    public abstract void onAdFailedToLoad(LoadError error);
}
