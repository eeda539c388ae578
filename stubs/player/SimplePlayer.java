// Stand-in for ExoPlayer's SimpleExoPlayer: keeps a play state, decodes and renders no video.
package player;

import source.ProgressiveSource;

public final class SimplePlayer {
    public final PlayerImpl impl;
    public ProgressiveSource source;
    public boolean playWhenReady;
    /** Run on every play state change (the PlayerView's controller). */
    public Runnable stateListener;

    public SimplePlayer(PlayerBuilder builder) {
        impl = new PlayerImpl();
    }

    /** Playback starts once it is requested (the controller's play). */
    public void setMediaSource(ProgressiveSource source) {
        this.source = source;
    }

    /** Built synchronously, so there is nothing to wait for. */
    public void waitForConstruction() {
    }

    public boolean isPlaying() {
        return source != null && playWhenReady;
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public void setPlayWhenReady(boolean play) {
        playWhenReady = play;
        if (stateListener != null) stateListener.run();
    }
}
