// Compile-only stand-in for ExoPlayer's audio-sink-error dispatch (no job reaches it).
package audio;

import androidx.appcompat.widget.a0_2;

public class AudioErrorRunnable implements Runnable {
    public AudioErrorRunnable(a0_2 dispatcher, Exception e, int kind) {
    }

    public void run() {
    }
}
