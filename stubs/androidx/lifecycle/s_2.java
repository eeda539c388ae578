// Stand-in for AndroidX LifecycleRegistry: B is the current state, x0 handles an event, a adds an observer.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import lifecycle.LifecycleExtras;

public class s_2 {
    public Lifecycle.State B = Lifecycle.State.INITIALIZED;
    public final LinkedHashMap<Object, LifecycleEventObserver> observers = new LinkedHashMap<>();

    public s_2(Object owner) {
    }

    /** Moves to the event's target state and tells every observer, in the order they were added. */
    public void x0(Lifecycle.Event event) {
        B = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
            observer.onStateChanged(null, event);
        }
    }

    /** An annotated observer is called through its generated "<class>_LifecycleAdapter". */
    public void a(Object observer) {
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

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
