// Stand-in for ExoPlayer's DefaultTrackSelector: selects nothing (no spatializer wrapper is made).
package trackselection;

import media.SpatializerHelper;

public final class TrackChooser {
    public final Object lock = new Object();
    public SpatializerHelper spatializerHelper;
    public Object listener, bandwidthMeter;
}
