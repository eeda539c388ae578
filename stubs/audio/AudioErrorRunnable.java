// Compile-only stand-in for ExoPlayer's audio-sink-error dispatch (the app never runs it).
package audio;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public class AudioErrorRunnable implements Runnable {
    public AudioErrorRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception e, int kind) {
    }

    public void run() {
    }
}
