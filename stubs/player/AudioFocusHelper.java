// Stand-in for ExoPlayer's AudioFocusManager: focus is never requested, so there is none to abandon.
package player;

public final class AudioFocusHelper {
    public Object listener;

    public void abandonFocus() {
    }
}
