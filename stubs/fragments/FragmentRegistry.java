// Stand-in for AndroidX FragmentManager: knows its host; back stack and state saving are compile-only (the app never uses them).
package fragments;

import android.os.Bundle;

import app.backnav.BackCallback;
import app.backnav.BackPressHandler;

public final class FragmentRegistry {
    public final HostCallback host;
    public BackCallback backCallback;
    public BackPressHandler backPressHandler;

    public FragmentRegistry(HostCallback host) {
        this.host = host;
    }

    public void execPendingActions(boolean force) {
    }

    public void popBackStackImmediate() {
    }

    public Bundle saveState() {
        return null;
    }
}
