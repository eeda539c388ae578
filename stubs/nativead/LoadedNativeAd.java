// Stand-in for the Play-services ads native-ad base type that the screens keep their loaded ad as (com.google.android.gms.ads.nativead.NativeAd extends it).
package nativead;

public abstract class LoadedNativeAd {
    public abstract void destroy();
}
