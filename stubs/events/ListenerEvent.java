// Stand-in for ExoPlayer's merged ListenerSet.Event lambda of the player (kind 9: release timed out).
package events;

public final class ListenerEvent {
    public ListenerEvent(int kind) {
    }
}
