/*
 * Sets up the ad SDK once at process start through the shared AdsSettingsManager, using its lock
 * and its initializing and initialized state. The first caller connects the service, sets the
 * callback, provider and request configuration, then runs initialization on a background executor,
 * an alternate executor or the calling thread, depending on flags. Later callers are queued, or
 * notified at once if setup is done. An AppOpenManager is created at the end.
 */
package com.solmelor.highqualitywastatus;

import android.app.Application;
import android.os.RemoteException;

import app.editor.AppOpenManager;

import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.lh;

import ads.RequestConfig;

import logging.AdLog;

import client.AdsSettingsManager;
import client.FlagRegistry;
import client.InitCallback;
import client.InitTask;
import client.RequestConfigParcel;

import init.InitCompleteListener;

import executors.AdExecutors;

public class MyApplication extends Application {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        // This listener is added to the manager's list, to be notified when initialization
        // completes.
        InitCompleteListener completeListener = new InitCompleteListener();
        AdsSettingsManager manager = AdsSettingsManager.getInstance();
        // Only the first caller starts the initialisation; later callers are queued or notified
        boolean startInit = false;
        // Checking and changing the initializing state under one lock means only one caller can
        // set startInit.
        synchronized (manager.lock) {
            if (manager.initializing) {
                manager.listeners.add(completeListener);
            } else if (manager.initialized) {
                // When initialization has already finished, the status is dispatched at once and
                // completeListener is never added to the list.
                manager.dispatchInitStatus();
            } else {
                manager.initializing = true;
                manager.listeners.add(completeListener);
                startInit = true;
            }
        }
        if (startInit) {
            // serviceLock is held through the whole service setup and the choice of thread for
            // initialization.
            synchronized (manager.serviceLock) {
                try {
                    manager.connect(this);
                    manager.service.setInitCallback(new InitCallback(manager));
                    manager.service.setProvider(new an());
                    RequestConfig config = manager.requestConfig;
                    // The configuration is sent only when at least one setting differs from -1.
                    // For example, primarySetting 1 with secondarySetting -1 is sent, while -1 for
                    // both skips the call.
                    if (config.primarySetting != -1 || config.secondarySetting != -1) {
                        try {
                            manager.service.setRequestConfiguration(new RequestConfigParcel(config));
                        } catch (RemoteException e) {
                            AdLog.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                // Whether or not the service setup failed, initialisation always proceeds on one
                // of three paths. Both executor paths require the jg.backgroundInitEnabled flag as
                // well as their own switch.
                jg.load(this);
                if (((Boolean) lh.initOnBgExecutor.get()).booleanValue() && ((Boolean) FlagRegistry.instance.flags.read(jg.backgroundInitEnabled)).booleanValue()) {
                    AdLog.info("Initializing on bg thread");
                    AdExecutors.bgExecutor.execute(new InitTask(manager, this, 0));
                } else if (((Boolean) lh.initOnAltExecutor.get()).booleanValue() && ((Boolean) FlagRegistry.instance.flags.read(jg.backgroundInitEnabled)).booleanValue()) {
                    AdExecutors.altExecutor.execute(new InitTask(manager, this, 1));
                } else {
                    AdLog.info("Initializing on calling thread");
                    manager.initialize(this);
                }
            }
        }
        // Created after initialization has been started or queued, and the result is not stored
        // here.
        new AppOpenManager(this);
    }
}
