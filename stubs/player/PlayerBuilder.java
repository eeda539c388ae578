// Stand-in for ExoPlayer's ExoPlayer.Builder: builds once (built).
package player;

import android.content.Context;

public final class PlayerBuilder {
    public boolean built;

    public PlayerBuilder(Context context) {
    }
}
