/*
 * Routes lifecycle events to an AppOpenManager, calling its onStart only for ON_START with onAny
 * false and, when extras are passed, only if their calledMethods map has not yet recorded onStart.
 */
package app.editor;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

import lifecycle.LifecycleExtras;

public class AppOpenManager_LifecycleAdapter {
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    public final void callMethods(Lifecycle.Event event, boolean onAny, LifecycleExtras lifecycleExtras) {
        int n = 0;
        if (lifecycleExtras != null) {
            n = 1;
        }
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (n != 0) {
                // Skip the call when onStart was already recorded for this event
                Integer stored = (Integer) ((Map) lifecycleExtras.calledMethods).get("onStart");
                int c = stored != null ? stored : 0;
                // n takes bit 0 of the stored value. With nothing stored, c is 0 and n is 0, so 1
                // is saved and onStart runs. A later pass finds 1 and returns early.
                n = c & 1;
                ((Map) lifecycleExtras.calledMethods).put("onStart", c | 1);
                if ((n ^ 1) == 0) return;
            }
            this.appOpenManager.onStart();
        }
    }
}
