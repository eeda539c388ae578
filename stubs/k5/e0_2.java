// Stand-in for the Play-services ads IAdLoaderBuilder service (native listener and native options).
package k5;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.ji;

public interface e0_2 {
    void addNativeListener(ck listener) throws RemoteException;

    void setNativeOptions(ji options) throws RemoteException;
}
