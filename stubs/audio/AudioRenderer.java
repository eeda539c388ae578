// Compile-only stand-in for ExoPlayer's MediaCodecAudioRenderer (the app never runs it).
package audio;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public class AudioRenderer {
    public AudioRendererEventListener.EventDispatcher eventDispatcher;
}
