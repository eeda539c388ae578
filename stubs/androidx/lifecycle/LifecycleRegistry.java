// Stand-in for AndroidX LifecycleRegistry (lifecycle-runtime): a Lifecycle whose state is the target of the last handled event.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import lifecycle.LifecycleExtras;

public class LifecycleRegistry extends Lifecycle {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    public final LinkedHashMap<Object, LifecycleEventObserver> observers = new LinkedHashMap<>();

    public LifecycleRegistry(Object owner) {
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return state;
    }

    /** Moves to the event's target state and tells every observer, in the order they were added. */
    public void handleLifecycleEvent(Lifecycle.Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
            observer.onStateChanged(null, event);
        }
    }

    /** An annotated observer is called through its generated "<class>_LifecycleAdapter". */
    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observer instanceof LifecycleEventObserver) {
            observers.put(observer, (LifecycleEventObserver) observer);
            return;
        }
        try {
            Class<?> type = observer.getClass();
            Object adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader())
                    .getConstructor(type).newInstance(observer);
            Method callMethods = adapter.getClass().getMethod("callMethods", Lifecycle.Event.class, boolean.class, LifecycleExtras.class);
            observers.put(observer, (source, event) -> {
                try {
                    callMethods.invoke(adapter, event, false, null);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }
}
