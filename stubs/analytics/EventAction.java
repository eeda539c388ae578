// Stand-in for ExoPlayer's merged ListenerSet.Event lambda of the analytics collector (kind 2: player released).
package analytics;

public final class EventAction {
    public final EventInfo eventInfo;
    public final int kind;

    public EventAction(EventInfo eventInfo, int kind) {
        this.eventInfo = eventInfo;
        this.kind = kind;
    }
}
