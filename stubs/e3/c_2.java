// Stand-in for FFmpegKit's FFmpegSessionCompleteCallback.
package e3;

public interface c_2 {
    void apply(z8.FFmpegSession session);
}
