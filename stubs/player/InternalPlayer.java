// Stand-in for ExoPlayer's ExoPlayerImplInternal: a playback thread that plays nothing and answers release (message 7).
package player;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public final class InternalPlayer implements Handler.Callback {
    public boolean released;
    public long releaseTimeoutMs = 500;
    public final Looper playbackLooper;
    public final Handler handler;

    public InternalPlayer() {
        HandlerThread thread = new HandlerThread("ExoPlayer:Playback");
        thread.start();
        playbackLooper = thread.getLooper();
        handler = new Handler(playbackLooper, this);
    }

    @Override
    public synchronized boolean handleMessage(Message msg) {
        if (msg.what == 7) {
            released = true;
            notifyAll();
            playbackLooper.quit();
        }
        return true;
    }

    /** Waits (on this monitor) until the condition holds or the timeout has passed, keeping the interrupt flag. */
    public synchronized void waitUninterruptibly(WaitCondition condition, long timeoutMs) {
        if (condition.get()) return;
        try {
            wait(timeoutMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
