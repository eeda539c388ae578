// Compile-only stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher (no job reaches it).
package androidx.appcompat.widget;

public class a0_2 {
    public Object v;
}
