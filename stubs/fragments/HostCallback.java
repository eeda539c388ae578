// Stand-in for AndroidX FragmentActivity.HostCallbacks: the host activity and its fragment manager.
package fragments;

import android.app.Activity;

public final class HostCallback {
    public final Activity activity;
    public final FragmentRegistry fragmentManager;

    public HostCallback(Activity activity) {
        this.activity = activity;
        fragmentManager = new FragmentRegistry(this);
    }
}
