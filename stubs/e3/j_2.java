// Stand-in for FFmpegKit's StatisticsCallback.
package e3;

public interface j_2 {
    void apply(z8.Statistics statistics);
}
