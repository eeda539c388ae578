// Stand-in for the Play-services ads NativeAdOptions parcel: keeps its values.
package com.google.android.gms.internal.ads;

import client.VideoSettingsParcel;

public class ji {
    public final int a, c, e, h, i, k;
    public final boolean b, d, g, j;
    public final VideoSettingsParcel f;

    public ji(int a, boolean b, int c, boolean d, int e, VideoSettingsParcel f, boolean g, int h, int i, boolean j, int k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
