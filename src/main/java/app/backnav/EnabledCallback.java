/*
 * Ties a screen's back callback to a lifecycle: the constructor puts the callback into the
 * handler's list and observes the lifecycle. On ON_DESTROY it stops observing, takes the callback
 * out, and has the handler recompute its enabled state. Other events are ignored.
 */
package app.backnav;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import fragments.ScreenBackCallback;

/**
 * Keeps a screen's callback in the handler until its owner is destroyed.
 */
public final class EnabledCallback implements LifecycleEventObserver {
    public final BackPressHandler handler;
    public final Lifecycle lifecycle;
    public final ScreenBackCallback callback;

    public EnabledCallback(BackPressHandler handler, Lifecycle lifecycle, ScreenBackCallback callback) {
        this.handler = handler;
        this.lifecycle = lifecycle;
        this.callback = callback;
        // The callback is live as soon as this object exists; the constructor does not itself ask
        // the handler to update its enabled state.
        handler.callbacks.add(callback);
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            handler.callbacks.remove(callback);
            callback.cancellables.remove(this);
            // Runs after the removal, so the recomputed state no longer counts this callback.
            handler.updateEnabledState();
        }
    }
}
