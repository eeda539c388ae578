// Stand-in for the Play-services ads AppOpenAd: a load always ends in "no fill", so none is ever shown.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.AdLoadRequest;
import adrequest.LoadError;
import appopen.LoadCallbackBase;
import common.AppState;
import wrapper.ObjectHolder;

public class sc {
    /** The remote ad; v2 shows it. */
    public final Remote a = new Remote();
    /** Holds the full-screen content callback (u). */
    public final Content b = new Content();

    public static class Remote {
        public void v2(ObjectHolder activity, Content content) {
        }
    }

    public static class Content {
        public AppState u;
    }

    public static void a(Context context, String adUnitId, AdLoadRequest request, LoadCallbackBase callback) {
        LoadError.postNoFill(callback::onLoadFailed);
    }
}
