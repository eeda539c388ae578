// Stand-in for ExoPlayer's Supplier<Boolean> conditions, by kind; kind 4 is "the internal player is released".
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
