// Stand-in for FFmpegKit's ReturnCode: the exit code of an ffmpeg run.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    public final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    /** ffmpeg exited with 0. */
    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == 0;
    }
}
