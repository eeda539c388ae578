// Compile-only stand-in for ExoPlayer's MediaCodecAudioRenderer (no job reaches it).
package audio;

import androidx.appcompat.widget.a0_2;

public class AudioRenderer {
    public a0_2 eventDispatcher;
}
