// Stand-in for the Play-services ads VideoOptions parcel.
package client;

import ads.VideoSettings;

public class VideoSettingsParcel {
    public final boolean enabled;

    public VideoSettingsParcel(VideoSettings settings) {
        enabled = settings.enabled;
    }
}
