// Compile-only stand-in for an ExoPlayer player that renders to a Surface (the app never runs it).
package playback;

import android.view.Surface;

public interface SurfacePlayer {
    void setVideoSurface(Surface surface);
}
