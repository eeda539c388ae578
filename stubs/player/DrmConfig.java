// Stand-in for ExoPlayer's MediaItem.DrmConfiguration (type only: no item has one).
package player;

public final class DrmConfig {
}
