// Stand-in for FFmpegKit's FFmpegSession: carries the return code of a finished run.
package z8;

public final class FFmpegSession {
    public final int returnCode;

    public FFmpegSession(int returnCode) {
        this.returnCode = returnCode;
    }

    /** ReturnCode.isSuccess: ffmpeg exited with 0. */
    public boolean isSuccess() {
        return returnCode == 0;
    }
}
