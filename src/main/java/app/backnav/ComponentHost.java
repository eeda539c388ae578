/*
 * Activity base that drives its own lifecycle registry from the activity callbacks and routes
 * every back press to one handler. It also keeps result callbacks in a list and dispatches each
 * returned result by request code. On API 33 and above, onCreate hands the window's back
 * dispatcher to the handler, so the handler can register before any press arrives.
 */
package app.backnav;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import contract.PickerContract;
import launcher.ActivityLauncher;
import registry.ResultRegistry;

import java.util.ArrayList;

/**
 * The activity base under every screen: one back-press handler (fallback: finish), a lifecycle
 * that follows the activity callbacks, and result launchers whose request code is their index.
 */
public class ComponentHost extends Activity implements LifecycleOwner {
    /**
     * Nothing updates this registry except the overrides below, so an observer sees exactly the
     * events this class sends.
     */
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /**
     * Screens add their callbacks to this handler; finish is the fallback it is built with.
     */
    public final BackPressHandler backPressHandler = new BackPressHandler(this::finish);
    public final ArrayList<ActivityResultCallback> resultCallbacks = new ArrayList<>();
    public ResultRegistry resultRegistry;

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    public BackPressHandler getBackPressedDispatcher() {
        return backPressHandler;
    }

    /** Works before onCreate too: the callback is only stored here. */
    public ActivityLauncher registerForResult(ActivityResultCallback callback, PickerContract contract) {
        resultCallbacks.add(callback);
        // The index doubles as the request code: with two callbacks already stored, the third
        // launcher gets 2. Nothing in this class removes entries, so each index keeps pointing at
        // its own callback.
        return new ActivityLauncher(this, resultCallbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes outside the list come from other requests and are dropped; with two callbacks
        // stored, a result with code 2 or -1 reaches no one.
        if (requestCode >= 0 && requestCode < resultCallbacks.size()) {
            resultCallbacks.get(requestCode).onActivityResult(new ActivityResult(resultCode, data));
        }
    }

    @Override
    public void onBackPressed() {
        // The legacy back path goes to the same handler as the platform callback, so both paths
        // share one set of screen callbacks.
        backPressHandler.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From API 33 the handler registers its platform callback here while any callback is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // getOnBackInvokedDispatcher exists only from API 33, hence the version guard.
            backPressHandler.invokeDispatcher = getOnBackInvokedDispatcher();
        }
        // Sent after super.onCreate, so observers see ON_CREATE only once the activity itself is
        // created.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Paired with activityStopped in onStop, so each start reported to the process owner is
        // matched by one stop.
        ProcessLifecycleOwner.instance.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Down events go out before super, so observers see the pause while the activity is still
        // resumed.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // ON_STOP is sent before super for the same reason as in onPause.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
        ProcessLifecycleOwner.instance.activityStopped();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
