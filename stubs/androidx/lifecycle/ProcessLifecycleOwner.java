// Stand-in for AndroidX ProcessLifecycleOwner (lifecycle-process): the app's lifecycle, started while any activity is started.
package androidx.lifecycle;

import app.backnav.UiRunnable;

public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    public int startedCounter;
    // resumedCounter is not tracked (stays 0).
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    ProcessLifecycleOwner() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public void activityStarted() {
        if (++startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopSent = false;
        }
    }

    /** The last stop sends ON_PAUSE and ON_STOP (UiRunnable case 6 is the library's pause/stop task). */
    public void activityStopped() {
        if (--startedCounter == 0) {
            new UiRunnable(6, this).run();
        }
    }
}
