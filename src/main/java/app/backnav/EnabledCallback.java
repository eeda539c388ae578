package app.backnav;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.s_2;

import fragments.ScreenBackCallback;

/**
 * Keeps a screen's callback in the handler until its owner is destroyed.
 */
public final class EnabledCallback implements LifecycleEventObserver {
    public final BackPressHandler handler;
    public final s_2 lifecycle;
    public final ScreenBackCallback callback;

    public EnabledCallback(BackPressHandler handler, s_2 lifecycle, ScreenBackCallback callback) {
        this.handler = handler;
        this.lifecycle = lifecycle;
        this.callback = callback;
        handler.callbacks.add(callback);
        lifecycle.a(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            handler.callbacks.remove(callback);
            callback.cancellables.remove(this);
            handler.updateEnabledState();
        }
    }
}
