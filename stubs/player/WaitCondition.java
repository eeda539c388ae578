// Stand-in for ExoPlayer's merged Supplier<Boolean> lambda; kind 4 is "the internal player is released".
package player;

public final class WaitCondition {
    public final int kind;
    public final InternalPlayer player;

    public WaitCondition(int kind, InternalPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    public boolean get() {
        return player.released;
    }
}
