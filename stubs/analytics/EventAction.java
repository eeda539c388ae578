// Stand-in for ExoPlayer's ListenerSet.Event of the analytics collector, by kind (kind 2: player released).
package analytics;

public final class EventAction {
    public EventAction(EventInfo eventInfo, int kind) {
    }
}
