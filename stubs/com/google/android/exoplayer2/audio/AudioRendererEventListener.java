// Compile-only stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher (the app never runs it).
package com.google.android.exoplayer2.audio;

public interface AudioRendererEventListener {
    final class EventDispatcher {
        public Object handler;
    }
}
