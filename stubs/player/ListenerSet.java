// Stand-in for ExoPlayer's ListenerSet: no listener is ever added; remembers the last event until released.
package player;

public final class ListenerSet {
    public boolean released;
    public int lastEvent = -1;

    public void sendEvent(int eventFlag, Object event) {
        if (!released) lastEvent = eventFlag;
    }

    public void release() {
        released = true;
    }
}
