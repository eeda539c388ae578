// Stand-in for the Play-services ads NativeAd.
package nativead;

public abstract class LoadedNativeAd {
    public abstract void destroy();
}
