// Stand-in for ExoPlayer's ProgressiveMediaSource: loads nothing.
package source;

import datasource.DataSourceFactory;
import handlers.SwitchCallback;
import loading.LoadErrorPolicy;
import media.DrmSessions;
import player.MediaEntry;

public final class ProgressiveSource {
    /**
     * Ignores every argument, unlike ProgressiveMediaSource, which keeps them.
     */
    public ProgressiveSource(MediaEntry mediaEntry, DataSourceFactory dataSourceFactory, SwitchCallback extractorsFactory,
                             DrmSessions drmSessions, LoadErrorPolicy loadErrorPolicy, int continueLoadingCheckIntervalBytes) {
    }
}
