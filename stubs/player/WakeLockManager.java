// Stand-in for ExoPlayer's WakeLockManager / WifiLockManager: nothing plays, so no lock is taken.
package player;

public final class WakeLockManager {
    public void setStayAwake(boolean stayAwake) {
    }
}
