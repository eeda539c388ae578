/*
 * Produces a saved-state Bundle for the store chosen by page: 0 reads a ComponentHost's result
 * registry, 1 stops a FragmentHostActivity, and any other value defers to a FragmentRegistry. A
 * store of another type fails the cast.
 */
package app.backnav;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import fragments.FragmentHostActivity;
import fragments.FragmentRegistry;

import java.util.ArrayList;

import registry.ResultRegistry;

import saving.StateProvider;

public final class StateSaver implements StateProvider {
    public final int page;
    public final Object store;


    public StateSaver(int page, Object store) {
        this.page = page;
        this.store = store;
    }

    @Override
    public final Bundle saveState() {
        switch (this.page) {
            case 0:
                ComponentHost host = (ComponentHost) this.store;
                Bundle bundle = new Bundle();
                ResultRegistry registry = host.resultRegistry;
                // Request codes and keys go in as two lists read from the same map's values and
                // keySet. Pending results go in as a clone of the registry's bundle.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(registry.keyToRequestCode.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(registry.keyToRequestCode.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.launchedKeys));
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.pendingResults.clone());
                return bundle;
            case 1:
                FragmentHostActivity hostActivity = (FragmentHostActivity) this.store;
                // Calls markStopped until it returns false, then sends ON_STOP, and saves an empty
                // bundle.
                while (FragmentHostActivity.markStopped(hostActivity.fragmentController.host.fragmentManager)) {
                }
                hostActivity.fragmentLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                return new Bundle();
            default:
                return ((FragmentRegistry) this.store).saveState();
        }
    }
}
