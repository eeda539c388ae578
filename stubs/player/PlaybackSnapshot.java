// Stand-in for ExoPlayer's PlaybackInfo: the with...() methods return changed copies.
package player;

public final class PlaybackSnapshot implements Cloneable {
    public boolean sleepingForOffload;
    public Object periodId;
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

    /** Nothing reads the state or the loading period back, so the copies keep neither. */
    public PlaybackSnapshot withPlaybackState(int state) {
        return copy();
    }

    public PlaybackSnapshot withLoadingPeriodId(Object id) {
        return copy();
    }
}
