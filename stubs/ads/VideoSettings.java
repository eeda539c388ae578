// Stand-in for the Play-services ads VideoOptions and its Builder (one class): enabled = start muted.
package ads;

public class VideoSettings {
    public boolean enabled;

    public VideoSettings(int unused) {
    }

    public VideoSettings(VideoSettings builder) {
        enabled = builder.enabled;
    }
}
