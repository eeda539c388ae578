// Stand-in for ExoPlayer's merged ListenerSet.Event lambda of the analytics collector (kind 2: player released).
package analytics;

public final class EventAction {
    public EventAction(EventInfo eventInfo, int kind) {
    }
}
