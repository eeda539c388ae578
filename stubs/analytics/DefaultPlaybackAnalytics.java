// Stand-in for ExoPlayer's DefaultAnalyticsCollector: collects nothing; posts its release on the player's looper.
package analytics;

import android.os.Looper;

import util.PlayerHandler;

public final class DefaultPlaybackAnalytics extends EventCollector implements PlaybackAnalytics {
    public final PlayerHandler handler;

    public DefaultPlaybackAnalytics(Looper looper) {
        handler = new PlayerHandler(looper);
    }
}
