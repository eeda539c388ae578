// Stand-in for ExoPlayer's CueGroup: only the empty group.
package text;

public final class Cues {
    public static final Cues EMPTY = new Cues();
}
