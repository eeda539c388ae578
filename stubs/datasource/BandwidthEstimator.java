// Stand-in for ExoPlayer's BandwidthMeter interface.
package datasource;

public interface BandwidthEstimator {
}
