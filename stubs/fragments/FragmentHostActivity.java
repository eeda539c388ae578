// Stand-in for AndroidX FragmentActivity: holds the activity's fragment controller.
package fragments;

import androidx.lifecycle.LifecycleRegistry;

import app.backnav.ComponentHost;

public class FragmentHostActivity extends ComponentHost {
    public final FragmentController fragmentController = new FragmentController(new HostCallback(this));
    public LifecycleRegistry fragmentLifecycle;

    public static boolean markStopped(FragmentRegistry registry) {
        return false;
    }
}
