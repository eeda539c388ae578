// Stand-in for ExoPlayer's ExoPlayerImpl: the parts that release() touches.
package player;

import android.media.AudioTrack;
import android.os.Looper;
import android.view.Surface;

import analytics.DefaultPlaybackAnalytics;
import analytics.PlaybackAnalytics;
import datasource.BandwidthEstimator;
import datasource.DefaultBandwidthEstimator;
import text.Cues;
import trackselection.TrackChooser;
import util.PlayerHandler;

public final class PlayerImpl {
    /**
     * Taken from the calling thread with no fallback, unlike ExoPlayer, whose builder falls back
     * to the main looper when the thread has none.
     */
    public final Looper applicationLooper = Looper.myLooper();
    public AudioTrack sessionAudioTrack;
    public final NoisyAudioManager noisyAudioManager = new NoisyAudioManager();
    public final WakeLockManager wakeLockManager = new WakeLockManager(), wifiLockManager = new WakeLockManager();
    public final AudioFocusHelper audioFocusManager = new AudioFocusHelper();
    public final InternalPlayer internalPlayer = new InternalPlayer();
    public final ListenerSet listeners = new ListenerSet();
    public final PlayerHandler playbackInfoUpdateHandler = new PlayerHandler(applicationLooper);
    public final BandwidthEstimator bandwidthMeter;
    public final PlaybackAnalytics analyticsCollector = new DefaultPlaybackAnalytics(applicationLooper);
    public PlaybackSnapshot playbackInfo = new PlaybackSnapshot();
    public final TrackChooser trackSelector = new TrackChooser();
    public Surface ownedSurface;
    public Cues currentCues = Cues.EMPTY;

    public PlayerImpl() {
        DefaultBandwidthEstimator meter = new DefaultBandwidthEstimator();
        meter.eventDispatcher.listeners.add(analyticsCollector);
        bandwidthMeter = meter;
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    /** No surface holder is ever attached, so there is no callback to remove. */
    public void removeSurfaceCallbacks() {
    }
}
