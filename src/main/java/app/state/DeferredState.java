package app.state;

import core.StateBase;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DeferredState extends StateBase {

    /**
     * Must stay volatile and keep the name _state, because stateUpdater finds it by name and
     * rejects a field that is not volatile.
     */
    private volatile Object _state;
    // The updater looks the field up by its name "_state".
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(DeferredState.class, Object.class, "_state");
    public int mode;

    public DeferredState(Object state) {
        super(4);
        _state = state;
    }

}
