// Compile-only stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher (no job reaches it).
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {
    final class EventDispatcher {
        public Object handler;
    }
}
