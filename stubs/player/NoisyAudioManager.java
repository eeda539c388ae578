// Stand-in for ExoPlayer's AudioBecomingNoisyManager: nothing plays, so it has nothing to watch.
package player;

public final class NoisyAudioManager {
    public void setEnabled(boolean enabled) {
    }
}
