// Stand-in for the Play-services ads MobileAds settings manager: initialisation completes at once, with no service.
package client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.an;

import java.util.ArrayList;
import java.util.List;

import ads.RequestConfig;

public class AdsSettingsManager {
    /** OnInitializationCompleteListener. */
    public interface InitListener {
        void onInitializationComplete();
    }

    /** The ads service the manager connects to; it keeps nothing it is given. */
    public static class Service {
        public void setInitCallback(InitCallback callback) throws RemoteException {
        }

        public void setProvider(an provider) throws RemoteException {
        }

        public void setRequestConfiguration(RequestConfigParcel config) throws RemoteException {
        }
    }

    public static AdsSettingsManager instance;
    public final Object lock = new Object(), serviceLock = new Object();
    public boolean initializing, initialized;
    public final List<InitListener> listeners = new ArrayList<>();
    public Service service;
    public final RequestConfig requestConfig = new RequestConfig();

    public static synchronized AdsSettingsManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingsManager();
        }
        return instance;
    }

    /**
     * This stub only creates an empty Service and binds to no real ads service.
     */
    public void connect(Context context) {
        if (service == null) {
            service = new Service();
        }
    }

    /**
     * This stub ignores the context and reports completion at once, so any listeners hear it
     * before this returns.
     */
    public void initialize(Context context) {
        synchronized (lock) {
            initialized = true;
            initializing = false;
        }
        dispatchInitStatus();
    }

    /** Tells each listener that initialisation is complete. */
    public void dispatchInitStatus() {
        List<InitListener> copy;
        synchronized (lock) {
            copy = new ArrayList<>(listeners);
        }
        for (InitListener listener : copy) {
            listener.onInitializationComplete();
        }
    }
}
