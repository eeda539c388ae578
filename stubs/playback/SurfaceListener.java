// Compile-only stand-in for an ExoPlayer video surface listener (the app never runs it).
package playback;

public class SurfaceListener {
    public SurfacePlayer player;
}
