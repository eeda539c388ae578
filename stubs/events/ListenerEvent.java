// Stand-in for ExoPlayer's ListenerSet.Event of the player, by kind (kind 9: release timed out).
package events;

public final class ListenerEvent {
    public ListenerEvent(int kind) {
    }
}
