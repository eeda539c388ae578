// Stand-in for the Play-services ads AppOpenAd: a load always ends in "no fill", so none is ever shown.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import ads.AdLoadRequest;
import adrequest.LoadError;
import appopen.LoadCallbackBase;
import common.AppState;
import dynamic.WrappedObject;

public class AppOpenAd {
    /** The remote ad; show shows it. */
    public final Remote remoteAd = new Remote();
    /** Holds the full-screen content callback. */
    public final Content contentCallback = new Content();

    public static class Remote {
        public void show(WrappedObject activity, Content content) {
        }
    }

    public static class Content {
        public AppState fullScreenContentCallback;
    }

    public static void load(Context context, String adUnitId, AdLoadRequest request, LoadCallbackBase callback) {
        LoadError.postNoFill(callback::onLoadFailed);
    }
}
