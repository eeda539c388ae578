// Compile-only stand-in for ExoPlayer's GL video surface (the app never runs it).
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSurface {
    public Surface surface;
    public CopyOnWriteArrayList listeners;
    public SurfaceTexture texture;
}
