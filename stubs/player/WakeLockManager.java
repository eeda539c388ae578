// Stand-in for ExoPlayer's WakeLockManager / WifiLockManager: only remembers whether to stay awake.
package player;

public final class WakeLockManager {
    public boolean stayAwake;

    public void setStayAwake(boolean stayAwake) {
        this.stayAwake = stayAwake;
    }
}
