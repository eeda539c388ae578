// Stand-in for ExoPlayer's AudioFocusManager: focus is never requested, so abandoning just clears the flag.
package player;

public final class AudioFocusHelper {
    public Object listener;
    public boolean hasFocus;

    public void abandonFocus() {
        hasFocus = false;
    }
}
