/*
 * Keeps a list of screen back callbacks and, on a back press, runs the newest enabled one or, when
 * none is enabled, the fallback Runnable. Each callback carries a kind and an owner object, and
 * onBackPressed switches on the kind to do that screen's back action. On API 33 and up the handler
 * also owns a platform OnBackInvokedCallback, which updateEnabledState registers while at least
 * one callback is enabled and unregisters once none is.
 */
package app.backnav;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import interstitial.FullScreenAd;

import common.AppState;

import checks.NullChecks;

import collections.DequeList;

import app.editor.AdCallback;
import app.editor.DeleteConfirmListener;
import app.editor.DialogDismissListener;

import fragments.FragmentRegistry;
import fragments.ScreenBackCallback;

import com.solmelor.highqualitywastatus.EditorActivity;
import com.solmelor.highqualitywastatus.InformationActivity;
import com.solmelor.highqualitywastatus.MainActivity;
import com.solmelor.highqualitywastatus.MyHDStatusActivity;
import com.solmelor.highqualitywastatus.PreviewActivity;
import com.solmelor.highqualitywastatus.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;

import rating.AppRater;

public final class BackPressHandler {
    public BackCallback activeCallback; // Track active callback

    /**
     * Ordered oldest first; onBackPressed searches it from the end, so the newest enabled entry
     * wins.
     */
    public final DequeList callbacks;
    /**
     * Runs only when no listed callback is enabled; if it is null, such a press does nothing.
     */
    public final Runnable fallbackAction;
    public boolean hasEnabledCallbacks;
    /**
     * Null below API 33, which makes updateRegistration return early there.
     */
    public OnBackInvokedCallback compatCallback;
    /**
     * Not assigned in this class; while it is null, updateRegistration does nothing.
     */
    public OnBackInvokedDispatcher invokeDispatcher;
    /**
     * Stops the callback from being registered twice, or unregistered when it never was.
     */
    public boolean isRegistered;

    public BackPressHandler(Runnable runnable) {
        fallbackAction = runnable;
        callbacks = new DequeList();
        int sdkInt = Build.VERSION.SDK_INT;
        // API 34 builds the callback from two PriorityCallback and two CallbackDelegate objects
        // with indices 0 and 1; API 33 uses one CallbackDelegate with index 2. Each of them holds
        // this handler.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            compatCallback = sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? BackCallbackApi34.INSTANCE.createCallback(new PriorityCallback(0, this), new PriorityCallback(1, this), new CallbackDelegate(0, this), new CallbackDelegate(1, this)) : BackCallbackApi33.INSTANCE.createCallback(new CallbackDelegate(2, this));
        }
    }

    /**
     * A DESTROYED owner is ignored. Otherwise an EnabledCallback joins the callback's cancellables
     * and the registration is refreshed. A DispatcherTask is then set to rerun updateEnabledState
     * when the callback's enabled flag changes.
     */
    public final void addCallback(LifecycleOwner owner, ScreenBackCallback backCallback) {
        NullChecks.checkParameter(owner, "owner");
        NullChecks.checkParameter(backCallback, "onBackPressedCallback");
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        backCallback.cancellables.add(new EnabledCallback(this, lifecycle, backCallback));
        updateEnabledState();
        backCallback.enabledChangedCallback = new DispatcherTask(0, this);
    }

    /**
     * Runs the top-most enabled callback, or the fallback action if none is enabled.
     */
    public final void onBackPressed() {
        DequeList list = this.callbacks;
        // An iterator starting at size and stepping with previous() visits the newest entry first,
        // and the loop stops at the first enabled one.
        ListIterator descendingIterator = list.listIterator(list.size);
        BackCallback enabledCallback = null;
        while (descendingIterator.hasPrevious()) {
            BackCallback previous = (BackCallback) descendingIterator.previous();
            if (previous.enabled) {
                enabledCallback = previous;
                break;
            }
        }
        activeCallback = null; // Reset active callback
        BackCallback topCallback = enabledCallback;
        // A found callback fully handles the press, and the method returns before the fallback.
        if (topCallback != null) {
            ScreenBackCallback callback = (ScreenBackCallback) topCallback;
            Object owner = callback.owner;
            switch (callback.kind) {
                case 0:
                    {
                        FragmentRegistry registry = (FragmentRegistry) owner;
                        // Kind 0: pending actions run first. If the registry's own callback is
                        // enabled, its back stack is popped at once; otherwise the press passes to
                        // its nested handler.
                        registry.execPendingActions(true);
                        if (registry.backCallback.enabled) {
                            registry.popBackStackImmediate();
                            break;
                        }
                        registry.backPressHandler.onBackPressed();
                        break;
                    }
                case 1:
                    {
                        // Kind 1: a non-cancelable confirm dialog, so only its buttons close it.
                        // No dismisses it, and yes acts through DeleteConfirmListener on this
                        // callback.
                        EditorActivity activity = (EditorActivity) owner;
                        Dialog dialog = new Dialog(activity);
                        // The dialog has no title. The transparent background lets
                        // the layout's own shape show.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        Window window = dialog.getWindow();
                        Objects.requireNonNull(window);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.dialog_confirmation);
                        dialog.setCancelable(false);
                        ((TextView) dialog.findViewById(R.id.header_txt)).setText("Confirmation");
                        ((TextView) dialog.findViewById(R.id.info_text))
                                .setText("Do you want to go back\nwithout generating HD status?");
                        ((ImageView) dialog.findViewById(R.id.no_btn)).setOnClickListener(new DialogDismissListener(dialog, 1));
                        ((ImageView) dialog.findViewById(R.id.yes_btn)).setOnClickListener(new DeleteConfirmListener(callback, dialog, 0));
                        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                        attributes.dimAmount = 0.98F;
                        dialog.getWindow().setAttributes(attributes);
                        dialog.show();
                        break;
                    }
                case 2:
                    // Kind 2: if neither static flag is set, MainActivity is started; otherwise
                    // both flags are cleared. The activity finishes either way.
                    if (!MainActivity.isAdsShown && !PreviewActivity.isSelected) {
                        Context context = (InformationActivity) owner;
                        context.startActivity(new Intent(context, MainActivity.class));
                    } else {
                        PreviewActivity.isSelected = false;
                        MainActivity.isAdsShown = false;
                    }
                    ((InformationActivity) owner).finish();
                    break;
                case 3:
                    {
                        MainActivity activity = (MainActivity) owner;
                        // Kind 3: an open start-side drawer is closed and nothing else happens; a
                        // missing drawer counts as closed.
                        View drawer = ((DrawerLayout) activity.binding.drawerLayout).findDrawerWithGravity(Gravity.START);
                        if (drawer != null ? DrawerLayout.isDrawerOpen(drawer) : false) {
                            ((DrawerLayout) activity.binding.drawerLayout).closeDrawer(Gravity.LEFT);
                            break;
                        }
                        // Otherwise a rate gate runs on the app_rater preferences. Example: with a
                        // count of 3 and a last launch two hours ago, 3 is at most 5, so 4 is
                        // stored. But 3 is not 1 and no day has passed, so the app exits without
                        // the dialog. An unset count reads as 1 and shows the dialog.
                        AppRater.activity = activity;
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("app_rater", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        AppRater.launchCount = sharedPreferences.getInt("total_launch_count", 1);
                        sharedPreferences.getInt("never_count", 1);
                        AppRater.rateCount = sharedPreferences.getInt("rate_count", 1);
                        // When set, back leaves the app without the rate dialog.
                        if (sharedPreferences.getBoolean("do_not_show_again", false)) {
                            MainActivity.exiting = true;
                            activity.finishAffinity();
                            break;
                        }
                        // Written once, while the stored first launch time is still 0.
                        if (sharedPreferences.getLong("first_launch_date_time", 0L) == 0L) {
                            editor.putLong("first_launch_date_time", System.currentTimeMillis());
                        }
                        AppRater.lastLaunchTime = sharedPreferences.getLong("launch_date_time", 0L);
                        // 86400000 ms is one day. The launch time and dayCount advance at most
                        // once a day, and stop once dayCount passes 5.
                        if (System.currentTimeMillis() >= AppRater.lastLaunchTime + 86400000L && AppRater.dayCount <= 5) {
                            editor.putLong("launch_date_time", System.currentTimeMillis());
                            AppRater.dayCount++;
                        }
                        int launchCount = AppRater.launchCount;
                        if (launchCount <= 5) {
                            if (editor != null) {
                                editor.putInt("total_launch_count", launchCount + 1);
                                editor.commit();
                            }
                            // lastLaunchTime still holds the value read before the put above, so
                            // this compares with the previous launch.
                            if (AppRater.launchCount == 1 || System.currentTimeMillis() >= AppRater.lastLaunchTime + 86400000L) {
                                AppRater.showRateDialog(AppRater.activity);
                            } else {
                                MainActivity.exiting = true;
                                activity.finishAffinity();
                            }
                        } else {
                            MainActivity.exiting = true;
                            activity.finishAffinity();
                        }
                        // This commit saves the puts on the path past 5 launches, which skips the
                        // commit above.
                        editor.commit();
                        break;
                    }
                case 4:
                    {
                        MyHDStatusActivity activity = (MyHDStatusActivity) owner;
                        // Kind 4: a non-empty statusFiles list is emptied, the select-all icon and
                        // delete button are reset and the adapter is redrawn, and the screen stays
                        // open.
                        if (!activity.statusFiles.isEmpty()) {
                            activity.statusFiles = new ArrayList<>();
                            activity.binding.selectAllButton.setImageResource(R.drawable.unselect_all);
                            activity.binding.deleteButton.setVisibility(View.GONE);
                            activity.binding.fileList.getAdapter().mObservable.notifyChanged();
                            break;
                        }
                        // An empty list leaves the screen: MainActivity starts, a loaded
                        // interstitial is shown and given an AdCallback, and the activity
                        // finishes.
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        FullScreenAd ad = activity.interstitialAd;
                        if (ad != null) {
                            ad.show(activity);
                            activity.interstitialAd.setCallback(new AdCallback(2, activity));
                        }
                        activity.finish();
                        break;
                    }
                default:
                    {
                        // Any other kind leaves the preview for MyHDStatusActivity. finishAffinity
                        // finishes this activity and those below it in the task with the same
                        // affinity.
                        String path = AppState.previewPath;
                        // A name containing "HD_Image" gives storageMode 1, anything else 2. The path
                        // must be non-null, or the File constructor throws.
                        AppState.storageMode = new File(path).getName().contains("HD_Image") ? 1 : 2;
                        PreviewActivity activity = (PreviewActivity) owner;
                        activity.startActivity(new Intent(activity, MyHDStatusActivity.class));
                        activity.finishAffinity();
                        break;
                    }
            }
            return;
        }
        Runnable fallback = fallbackAction;
        if (fallback != null) {
            fallback.run();
        }
    }

    /**
     * Registers at priority 0 when enabled and unregisters when not, but only when that differs
     * from isRegistered. It returns early until both dispatcher and callback exist.
     */
    public final void updateRegistration(boolean enabled) {
        OnBackInvokedDispatcher dispatcher = invokeDispatcher;
        OnBackInvokedCallback callback = compatCallback;
        if (dispatcher == null || callback == null) {
            return;
        }
        BackCallbackApi33 impl = BackCallbackApi33.INSTANCE;
        if (enabled && !isRegistered) {
            impl.register(dispatcher, 0, callback);
            isRegistered = true;
        } else if (!enabled && isRegistered) {
            impl.unregister(dispatcher, callback);
            isRegistered = false;
        }
    }

    /**
     * Example: with one callback enabled and then disabled, the scan gives false after true, so on
     * API 33 and up the platform callback is unregistered. A rescan that finds no change touches
     * nothing.
     */
    public final void updateEnabledState() {
        boolean oldState = hasEnabledCallbacks;
        boolean anyEnabled = false;
        Iterator iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            if (((BackCallback) iterator.next()).enabled) {
                anyEnabled = true;
                break;
            }
        }
        hasEnabledCallbacks = anyEnabled;
        if (oldState != hasEnabledCallbacks && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            updateRegistration(hasEnabledCallbacks);
        }
    }
}
