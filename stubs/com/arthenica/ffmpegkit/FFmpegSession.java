// Stand-in for FFmpegKit's FFmpegSession: carries the return code of a finished run.
package com.arthenica.ffmpegkit;

public final class FFmpegSession {
    public final ReturnCode returnCode;

    public FFmpegSession(int returnCode) {
        this.returnCode = new ReturnCode(returnCode);
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
