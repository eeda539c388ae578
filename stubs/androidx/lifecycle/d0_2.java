// Stand-in for AndroidX ProcessLifecycleOwner: the app's lifecycle, started while any activity is started.
package androidx.lifecycle;

import app.backnav.UiRunnable;

public class d0_2 {
    public static final d0_2 C = new d0_2();
    // u: started activities, v: resumed activities (not tracked), w: pause sent, x: stop sent.
    public int u;
    public int v;
    public boolean w = true;
    public boolean x = true;
    public final s_2 z = new s_2(this);

    d0_2() {
        z.x0(Lifecycle.Event.ON_CREATE);
    }

    public void activityStarted() {
        if (++u == 1 && x) {
            z.x0(Lifecycle.Event.ON_START);
            x = false;
        }
    }

    /** The last stop sends ON_PAUSE and ON_STOP (UiRunnable case 6 is the library's pause/stop task). */
    public void activityStopped() {
        if (--u == 0) {
            new UiRunnable(6, this).run();
        }
    }
}
