// Stand-in for ExoPlayer's AudioBecomingNoisyManager: only remembers whether it is enabled.
package player;

public final class NoisyAudioManager {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
