// Stand-in for FFmpegKit's Statistics: one progress line of ffmpeg ("frame=... time=...").
package com.arthenica.ffmpegkit;

public final class Statistics {
    public final String line;

    public Statistics(String line) {
        this.line = line;
    }
}
