// Stand-in for ExoPlayer's merged Supplier<Boolean> lambda; kind 4 is "the internal player is released".
package player;

public final class WaitCondition {
    public final InternalPlayer player;

    public WaitCondition(int kind, InternalPlayer player) {
        this.player = player;
    }

    public boolean get() {
        return player.released;
    }
}
