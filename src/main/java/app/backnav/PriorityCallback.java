package app.backnav;

/**
 * Back-gesture start (0) and progress (1) hooks. The handler draws no back animation, so they do
 * nothing.
 */
public final class PriorityCallback {
    public PriorityCallback(int kind, BackPressHandler handler) {
    }
}
