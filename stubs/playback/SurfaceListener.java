// Compile-only stand-in for an ExoPlayer video surface listener (no job reaches it).
package playback;

public class SurfaceListener {
    public SurfacePlayer player;
}
