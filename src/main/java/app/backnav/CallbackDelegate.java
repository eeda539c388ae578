package app.backnav;

/**
 * Platform back hooks: 0 (API 34) and 2 (API 33) are the back invoke, 1 the cancel (nothing to do).
 */
public final class CallbackDelegate implements Runnable {
    public final int kind;
    public final BackPressHandler handler;

    public CallbackDelegate(int kind, BackPressHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (kind != 1) {
            handler.onBackPressed();
        }
    }
}
