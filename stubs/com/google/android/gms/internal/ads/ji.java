// Stand-in for the Play-services ads NativeAdOptions parcel (no ad is loaded, so its values are not kept).
package com.google.android.gms.internal.ads;

import client.VideoSettingsParcel;

public class ji {
    public ji(int a, boolean b, int c, boolean d, int e, VideoSettingsParcel f, boolean g, int h, int i, boolean j, int k) {
    }
}
