// Stand-in for ExoPlayer's DefaultAnalyticsCollector event plumbing: events go to its listener set.
package analytics;

import player.ListenerSet;

public class EventCollector {
    public final ListenerSet listeners = new ListenerSet();

    public EventInfo createEventInfo() {
        return new EventInfo();
    }

    public void sendEvent(EventInfo eventInfo, int eventId, EventAction action) {
        listeners.sendEvent(eventId, action);
    }
}
