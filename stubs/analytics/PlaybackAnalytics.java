// Stand-in for ExoPlayer's AnalyticsCollector interface.
package analytics;

public interface PlaybackAnalytics {
}
