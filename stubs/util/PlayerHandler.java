// Stand-in for ExoPlayer's HandlerWrapper (SystemHandlerWrapper) around a real Handler.
package util;

import android.os.Handler;
import android.os.Looper;

public final class PlayerHandler {
    public final Handler handler;

    public PlayerHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
