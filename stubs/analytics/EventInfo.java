// Stand-in for ExoPlayer's AnalyticsListener.EventTime (type only).
package analytics;

public final class EventInfo {
}
