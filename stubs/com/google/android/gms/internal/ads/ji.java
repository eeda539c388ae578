// Stand-in for the Play-services ads NativeAdOptions parcel (no ad is loaded, so its values are not kept).
package com.google.android.gms.internal.ads;

import client.VideoSettingsParcel;

public class ji {
    public ji(int versionCode, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages, int adChoicesPlacement, VideoSettingsParcel videoOptions, boolean customMuteThisAdRequested, int mediaAspectRatio, int i, boolean j, int k) {
    }
}
