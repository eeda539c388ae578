/*
 * One Runnable class that carries many unrelated small tasks. taskType picks the task, and
 * receiver is the object it works on, cast in each branch to the type that task needs, so a
 * mismatched receiver throws ClassCastException. The tasks cover menu invalidation, one-shot
 * pending actions, and activity recreation with a reflective relaunch below API 28. Others handle
 * the soft keyboard, process lifecycle events, stream closing, request delivery, a countdown gate,
 * video surface release, side sheet settling, text field icons and the splash screen's first-run
 * routing. Each run does one task, and the object keeps no state of its own between runs.
 */
package app.backnav;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import interstitial.FullScreenAd;

import analytics.EventAction;
import analytics.EventCollector;
import analytics.EventInfo;

import checks.NullChecks;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.solmelor.highqualitywastatus.InformationActivity;
import com.solmelor.highqualitywastatus.MainActivity;
import com.solmelor.highqualitywastatus.SplashActivity;

import common.ObjectChecks;

import compat.ActivityRestarter;
import compat.RecreateWatcher;

import drag.DragHelper;

import app.editor.AdCallback;

import endicons.ClearIconDelegate;
import endicons.DropdownIconDelegate;

import functions.Invokable;

import io.Streams;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

import loader.BackgroundLoader;

import media.PendingRequest;
import media.RequestListener;
import media.ResultHandler;

import playback.SurfaceListener;

import sheets.SheetController;

import sidesheet.SheetSettleTask;

import sync.CountdownGate;

import video.VideoSurface;

public final class UiRunnable implements Runnable {
    /**
     * Selects the branch; 17 and any value not listed run the default splash-screen branch.
     */
    public final int taskType;
    public final Object receiver;

    public UiRunnable(int taskType, Object receiver) {
        this.taskType = taskType;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        // Only the case 4 branch reads this: 1 means recreation is done, and 0 means recreate()
        // still has to run.
        int handled = 1;
        switch (this.taskType) {
            case 0:
                ((ComponentHost) this.receiver).invalidateOptionsMenu();
                return;
            case 1:
                ClickCallback callback = (ClickCallback) this.receiver;
                // Runs the pending action at most once, clearing it after it returns.
                Runnable runnable = callback.pendingAction;
                if (runnable != null) {
                    runnable.run();
                    callback.pendingAction = null;
                    return;
                }
                return;
            case 2:
                ReportHelper.report((ReportHelper) this.receiver);
                return;
            case 3:
                ActivityOwner owner = (ActivityOwner) this.receiver;
                NullChecks.checkParameter(owner, "this$0");
                // Under the owner's lock, the posted flag is cleared, and the report runs only
                // when no work is pending and the owner is not done.
                synchronized (owner.lock) {
                    owner.posted = false;
                    if (owner.pendingCount == 0 && !owner.done) {
                        ((Invokable) owner.onReport).invoke();
                        owner.notifyListeners();
                    }
                }
                return;
            case 4:
                Activity activity = (Activity) this.receiver;
                // A finishing activity is left alone. From API 28, recreate() is used directly.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        activity.recreate();
                    } else {
                        // On API 26 and 27 the reflective relaunch method is required. On older
                        // levels recreate() is used inside the reflective block instead, still
                        // wrapped by the watcher.
                        boolean relaunchSdk = sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1;
                        final Method method = ActivityRestarter.relaunchMethod;
                        // Starts at 0, so every path that does not reach the end of the try block
                        // falls through to recreate().
                        handled = 0;
                        // Relaunch through reflection; any failure falls back to recreate() below.
                        if ((!relaunchSdk || method != null) && (ActivityRestarter.performStopMethod != null || ActivityRestarter.legacyStopMethod != null)) {
                            try {
                                final Object token = ActivityRestarter.tokenField.get(activity);
                                if (token != null) {
                                    Object thread = ActivityRestarter.threadField.get(activity);
                                    if (thread != null) {
                                        final Application application = activity.getApplication();
                                        // A RecreateWatcher registered on the application is
                                        // handed to a task posted on the main handler before
                                        // relaunching. The finally block posts a second task with
                                        // the application and watcher whether or not the relaunch
                                        // threw.
                                        final RecreateWatcher watcher = new RecreateWatcher(activity);
                                        application.registerActivityLifecycleCallbacks(watcher);
                                        final Handler handler = ActivityRestarter.mainHandler;
                                        handler.post(new androidx.appcompat.widget.k_2(watcher, token, 2));
                                        try {
                                            if (sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1) {
                                                // Example: on API 27 with all reflective members,
                                                // token and thread found, the relaunch method runs
                                                // and handled becomes 1, so recreate() is skipped.
                                                // If it throws, the catch resets handled to 0 and
                                                // recreate() runs.
                                                method.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new androidx.appcompat.widget.k_2(application, watcher, 3));
                                        }
                                        handled = 1;
                                    }
                                }
                            } catch (Throwable th) {
                                handled = 0;
                            }
                        }
                    }
                    if (handled == 0) {
                        activity.recreate();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // Shows the soft keyboard for the receiver view with flags 0.
                InputMethodManager inputMethodManager = (InputMethodManager) ((View) this.receiver).getContext().getSystemService("input_method");
                inputMethodManager.showSoftInput((View) this.receiver, 0);
                return;
            case 6:
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) this.receiver;
                NullChecks.checkParameter(processOwner, "this$0");
                // ON_PAUSE is sent once no activity is resumed, and ON_STOP once none is started;
                // stopSent records the latter.
                if (processOwner.resumedCounter == 0) {
                    processOwner.pauseSent = true;
                    processOwner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP also requires pauseSent, which the pause branch sets, so stop is never
                // dispatched here before pause.
                if (processOwner.startedCounter == 0 && processOwner.pauseSent) {
                    processOwner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    processOwner.stopSent = true;
                    return;
                }
                return;
            case 7:
                Streams.close((InputStream) this.receiver);
                return;
            case 8:
                ((BackgroundLoader) this.receiver).load();
                return;
            case 9:
                ObjectChecks.verify(this.receiver);
                throw null;
            case 10:
                EventCollector collector = (EventCollector) this.receiver;
                EventInfo eventInfo = collector.createEventInfo();
                // Sends the event with code 1028 and an EventAction, then releases the collector's
                // listeners.
                collector.sendEvent(eventInfo, 1028, new EventAction(eventInfo, 2));
                collector.listeners.release();
                return;
            case 11:
                PendingRequest request = (PendingRequest) this.receiver;
                // The done flag makes delivery one-shot: the listener, if any, gets the result and
                // the request leaves its owner's pending collection. Later runs do nothing.
                if (!request.done) {
                    RequestListener listener = request.listener;
                    if (listener != null) {
                        listener.onComplete(request.result);
                    }
                    request.owner.pending.remove(request);
                    request.done = true;
                    return;
                }
                return;
            case 12:
                ((ResultHandler) this.receiver).deliver(null);
                return;
            case 13:
                CountdownGate gate = (CountdownGate) this.receiver;
                // Each run counts the gate down by one while it is open. Reaching exactly 0 calls
                // finish; dropping below 0 records an IllegalStateException as the gate's error
                // instead of throwing. Example: remaining 1 becomes 0 and finishes; if the gate is
                // still open, a further run makes it -1 and sets the error. The inner synchronized
                // on the same lock re-enters freely.
                synchronized (gate.lock) {
                    if (!gate.closed) {
                        gate.remaining--;
                        long j = gate.remaining;
                        if (j <= 0) {
                            if (j < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (gate.lock) {
                                    gate.error = illegalStateException;
                                }
                            } else {
                                gate.finish();
                            }
                        }
                    }
                }
                return;
            case 14:
                SheetController sheet = (SheetController) this.receiver;
                sheet.refresh(false);
                return;
            case 15:
                VideoSurface videoSurface = (VideoSurface) this.receiver;
                Surface surface = videoSurface.surface;
                // Every listener's player first has its video surface set to null, so none holds
                // the surface while it and the texture are released. Both fields are then cleared
                // so a later run releases nothing twice.
                if (surface != null) {
                    for (SurfaceListener surfaceListener : (CopyOnWriteArrayList<SurfaceListener>) videoSurface.listeners) {
                        surfaceListener.player.setVideoSurface((Surface) null);
                    }
                }
                SurfaceTexture surfaceTexture = videoSurface.texture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                videoSurface.texture = null;
                videoSurface.surface = null;
                return;
            case 16:
                ((CarouselLayoutManager) this.receiver).refreshKeylineState();
                return;
            // Placed before cases 18 to 21, but the switch still matches those cases first.
            default:
                SplashActivity splashActivity = (SplashActivity) this.receiver;
                SharedPreferences preferences = splashActivity.getPreferences(Context.MODE_PRIVATE);
                // RanBefore is false only on the first run. That run sets it and opens
                // InformationActivity; later runs open MainActivity.
                boolean val = preferences.getBoolean("RanBefore", false);
                if (!val) {
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putBoolean("RanBefore", true);
                    edit.apply();
                }
                splashActivity.startActivity(!val ? new Intent(splashActivity, InformationActivity.class) : new Intent(splashActivity, MainActivity.class));
                // A loaded interstitial is shown from the splash activity with an AdCallback set
                // afterwards, and the splash activity finishes either way.
                FullScreenAd ad = splashActivity.interstitialAd;
                if (ad != null) {
                    ad.show(splashActivity);
                    splashActivity.interstitialAd.setCallback(new AdCallback(3, splashActivity));
                }
                splashActivity.finish();
                return;
            case 18:
                SheetSettleTask settleTask = (SheetSettleTask) this.receiver;
                // Marks this task as no longer pending before deciding whether to run again.
                settleTask.pending = false;
                DragHelper dragHelper = ((SideSheetBehavior) settleTask.behavior).viewDragHelper;
                // Settling continues while the helper reports motion. Once it stops,
                // setStateInternal is called only when state is 2.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTask.behavior;
                    if (sideSheetBehavior.state == 2) {
                        sideSheetBehavior.setStateInternal(settleTask.targetState);
                        return;
                    }
                    return;
                }
                // While the helper still reports motion, settleTo is called again with the same
                // target state.
                settleTask.settleTo(settleTask.targetState);
                return;
            case 19:
                ((ClearIconDelegate) this.receiver).updateIcon(true);
                return;
            case 20:
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) this.receiver;
                // The icon and the dropdownShown flag are both set from the popup's current
                // visibility, so they stay in step.
                boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                dropdownDelegate.updateIcon(isPopupShowing);
                dropdownDelegate.dropdownShown = isPopupShowing;
                return;
            case 21:
                ((TextInputLayout) this.receiver).editText.requestLayout();
                return;
        }
    }
}
