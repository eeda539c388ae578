// Stand-in for the Play-services ads NativeAd implementation (compile-only: no ad is ever loaded).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class zo extends nativead.LoadedNativeAd {
    public zj a;
    /** Icon. */
    public Image c;

    public static class Image {
        public Drawable b;
    }

    /** Body, advertiser, call to action, price, store. */
    public String b() { return null; }
    public String c() { return null; }
    public String d() { return null; }
    public String e() { return null; }
    public String g() { return null; }

    /** Star rating. */
    public Double f() { return null; }

    public void a() {
        destroy();
    }

    @Override
    public void destroy() {
    }
}
