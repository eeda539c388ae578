// Stand-in for FFmpegKit's LogCallback: told each line ffmpeg writes.
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(String line);
}
