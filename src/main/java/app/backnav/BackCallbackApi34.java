package app.backnav;

import android.window.OnBackAnimationCallback;

/**
 * API 34 platform back callback. The handler has no back animation, so only the invoke reaches it
 * (start, progress and cancel keep their default no-op bodies).
 */
public final class BackCallbackApi34 {
    public static final BackCallbackApi34 INSTANCE = new BackCallbackApi34();

    public OnBackAnimationCallback createCallback(PriorityCallback onStarted, PriorityCallback onProgressed, CallbackDelegate onInvoked, CallbackDelegate onCancelled) {
        return onInvoked::run;
    }
}
