// Stand-in for ExoPlayer's ListenerSet: no listener is ever added, so events go nowhere; it only knows whether it is released.
package player;

public final class ListenerSet {
    public boolean released;

    public void sendEvent(int eventFlag, Object event) {
    }

    public void release() {
        released = true;
    }
}
