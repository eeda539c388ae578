/*
 * A bound task that, through whichever switch branch its index picks, always calls
 * updateEnabledState on the BackPressHandler it was built with and returns NoResult.INSTANCE.
 * BackPressHandler.addCallback installs one with index 0 as a callback's enabledChangedCallback,
 * so a change in a callback's enabled flag makes the handler re-check whether any callback is
 * enabled.
 */
package app.backnav;

import functions.Invokable;

import lambdas.BoundLambda;

import results.NoResult;

public final class DispatcherTask extends BoundLambda implements Invokable {
    public final int index;

    public DispatcherTask(int index, BackPressHandler handler) {
        super(handler);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        NoResult done = NoResult.INSTANCE;
        BackPressHandler handler = (BackPressHandler) this.target;
        switch (this.index) {
            case 1:
                switch (this.index) {
                    case 1:
                        handler.updateEnabledState();
                        return done;
                    default:
                        handler.updateEnabledState();
                        return done;
                }
            default:
                switch (this.index) {
                    case 0:
                        handler.updateEnabledState();
                        return done;
                    default:
                        handler.updateEnabledState();
                        return done;
                }
        }
    }
}
