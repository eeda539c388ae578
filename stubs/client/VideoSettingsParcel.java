// Stand-in for the Play-services ads VideoOptions parcel.
package client;

import ads.VideoSettings;

public class VideoSettingsParcel {
    public VideoSettingsParcel(VideoSettings settings) {
    }
}
