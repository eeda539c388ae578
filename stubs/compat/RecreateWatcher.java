// Compile-only stand-in for ActivityRecreator's lifecycle-check callbacks (the app never runs it).
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * All callbacks are empty; AndroidX's tracks the activity's start and pause.
 */
public class RecreateWatcher implements Application.ActivityLifecycleCallbacks {
    public RecreateWatcher(Activity activity) {
    }

    public void onActivityCreated(Activity a, Bundle b) {
    }

    public void onActivityStarted(Activity a) {
    }

    public void onActivityResumed(Activity a) {
    }

    public void onActivityPaused(Activity a) {
    }

    public void onActivityStopped(Activity a) {
    }

    public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }

    public void onActivityDestroyed(Activity a) {
    }
}
