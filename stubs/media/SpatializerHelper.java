// Stand-in for ExoPlayer's DefaultTrackSelector.SpatializerWrapperV32 (fields read on release).
package media;

public final class SpatializerHelper {
    public Object listener, handler, spatializer;
}
