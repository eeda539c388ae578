// Stand-in for FFmpegKit's Statistics (type only: the app reads nothing from it).
package com.arthenica.ffmpegkit;

public final class Statistics {
}
