// Stand-in for FFmpegKit's Statistics: one progress line of ffmpeg ("frame=... time=...").
package z8;

public final class Statistics {
    public final String line;

    public Statistics(String line) {
        this.line = line;
    }
}
