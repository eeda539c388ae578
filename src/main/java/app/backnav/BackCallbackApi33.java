/*
 * Wraps the handler's invoke delegate as an API 33 platform back callback and adds it to or
 * removes it from a window's back dispatcher, where a higher priority is invoked before lower
 * ones.
 */
package app.backnav;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * API 33 platform back callback and its registration.
 */
public final class BackCallbackApi33 {
    public static final BackCallbackApi33 INSTANCE = new BackCallbackApi33();

    public OnBackInvokedCallback createCallback(CallbackDelegate onInvoked) {
        // Each platform invoke runs the delegate, which sends the press to the handler unless its
        // kind is 1.
        return onInvoked::run;
    }

    public void register(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public void unregister(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
