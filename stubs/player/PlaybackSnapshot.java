// Stand-in for ExoPlayer's PlaybackInfo: the with...() methods return changed copies.
package player;

public final class PlaybackSnapshot implements Cloneable {
    public int playbackState = 1;
    public boolean sleepingForOffload;
    public Object periodId, loadingPeriodId;
    public long positionUs, bufferedPositionUs, totalBufferedDurationUs;

    private PlaybackSnapshot copy() {
        try {
            return (PlaybackSnapshot) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Nothing plays, so the estimated position is the stored one. */
    public PlaybackSnapshot withEstimatedPosition() {
        return copy();
    }

    public PlaybackSnapshot withPlaybackState(int state) {
        PlaybackSnapshot s = copy();
        s.playbackState = state;
        return s;
    }

    public PlaybackSnapshot withLoadingPeriodId(Object id) {
        PlaybackSnapshot s = copy();
        s.loadingPeriodId = id;
        return s;
    }
}
