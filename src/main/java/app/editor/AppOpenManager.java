/*
 * Loads and shows an app-open ad whenever the app as a whole comes to the foreground. The
 * constructor reads the ad unit id and registers for two kinds of events. Activity callbacks track
 * which activity to show the ad over, and the process lifecycle ON_START event runs onStart. A
 * loaded ad sits in a static field filled by AppOpenLoadHandler and counts as usable for four
 * hours after loadTime. AdCallback clears it and starts the next load.
 */
package app.editor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import ads.AdLoadRequest;
import ads.AdRequestBuilder;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.solmelor.highqualitywastatus.MainActivity;
import com.solmelor.highqualitywastatus.MyApplication;
import com.solmelor.highqualitywastatus.R;

import dynamic.WrappedObject;

import logging.AdLog;

import java.util.Date;

public final class AppOpenManager implements androidx.lifecycle.LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Shared static field, written by AppOpenLoadHandler and AdCallback; null means no ad is
     * loaded.
     */
    public static AppOpenAd appOpenAd = null;

    public static String adUnitId = "abc";

    /**
     * Set true and false by AdCallback; onStart shows an ad only while it is false.
     */
    public static boolean isShowingAd = false;

    public final MyApplication application;

    public AppOpenLoadHandler loadCallback;

    public Activity currentActivity;

    public long loadTime = 0;

    public AppOpenManager(MyApplication application) {
        this.application = application;
        adUnitId = application.getString(R.string.ac_app_open_id);
        application.registerActivityLifecycleCallbacks(this);
        androidx.lifecycle.ProcessLifecycleOwner.instance.registry.addObserver(this);
    }

    public final void loadAd() {
        // Returns early while a fresh ad is held.
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new AppOpenLoadHandler(this);
        AdLoadRequest adRequest = new AdLoadRequest(new AdRequestBuilder());
        AppOpenAd.load(application, adUnitId, adRequest, loadCallback);
    }

    public final boolean isAdAvailable() {
        if (appOpenAd == null) {
            return false;
        }
        // 4 * 3600000 ms is four hours. An ad loaded 14,400,000 ms or more ago counts as
        // unavailable even though appOpenAd is still set.
        boolean dateDifference = (new Date().getTime() - this.loadTime) < 4 * 3600000;
        return dateDifference;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Both resume and start record the activity, so currentActivity holds the last one to come
        // forward.
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public void onStart() {
        // These flags mark a return from a screen the app opened itself; for example,
        // ShareClickListener sets hasNotificationPermission after launching a share. Each flag is
        // reset here, so it suppresses only one start.
        if (MainActivity.hasStoragePermission) {
            MainActivity.hasStoragePermission = false;
            return;
        } else if (MainActivity.hasNotificationPermission) {
            MainActivity.hasNotificationPermission = false;
            return;
        }
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AdCallback showCallback = new AdCallback(0, this);
            AppOpenAd appOpenAd = AppOpenManager.appOpenAd;
            // The callback is attached before show so that its events reach this manager.
            appOpenAd.contentCallback.fullScreenContentCallback = showCallback;
            Activity activity = this.currentActivity;
            try {
                // Lets the RemoteException catch compile even if show declares no checked exception.
                if (false) {
                    throw (RemoteException) null;
                }
                // Shows over the activity last recorded by the lifecycle callbacks.
                appOpenAd.remoteAd.show(new WrappedObject(activity), appOpenAd.contentCallback);
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // When no ad can be shown, a load starts so that one may be ready next time.
            this.loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }
}
