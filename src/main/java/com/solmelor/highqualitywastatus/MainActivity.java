/*
 * Runs the app's main screen, a navigation drawer with buttons for picking an image or a video,
 * menu entries and an optional native ad slot. onCreate inflates the layout, finds every required
 * view by hand and builds the bindings from them, throwing with the missing view's resource name
 * if any lookup fails. It then sets up the ad, the edge-to-edge status bar, back handling, the
 * drawer toggle and click listeners tagged 0 to 7. The constructor registers the two picker
 * launchers. Static helpers read an image's orientation and copy a content URI into app storage,
 * and the permission code keeps one dialog in permissionDialog.
 */
package com.solmelor.highqualitywastatus;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import ads.AdLoadRequest;
import ads.AdRequestBuilder;
import ads.NativeLoader;
import ads.NativeLoaderBuilder;
import ads.VideoSettings;

import fragments.ScreenBackCallback;

import compat.BaseActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import client.VideoSettingsParcel;

import compat.RationaleApi31;
import compat.RationaleApi32;
import compat.RationaleBase;

import app.editor.NoopAdListener;
import app.editor.MainMenuClickListener;
import app.editor.MediaPickerCallback;
import app.editor.OpenSettingsListener;
import app.editor.DismissDialogListener;
import app.editor.DrawerToggleListener;
import app.editor.DrawerButtonVisibilityListener;

import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.ji;
import com.solmelor.highqualitywastatus.databinding.ActivityMainBinding;
import com.solmelor.highqualitywastatus.databinding.ContentMainBinding;

import contract.PickerContract;

import launcher.ActivityLauncher;

import logging.AdLog;

import nativead.LoadedNativeAd;

import permissions.PermissionHelper;

import common.AppState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

@SuppressLint({"WrongConstant,IntentReset"})
public class MainActivity extends BaseActivity {
    // Static flags belong to the class rather than to one activity, so they are shared across
    // instances and survive activity recreation within the same process.
    public static boolean hasStoragePermission = false;
    public static boolean hasNotificationPermission = false;
    public static boolean isAdsShown = false;
    // Set when a back press on the main screen leaves the app.
    public static boolean exiting = false;
    // Assigned only at the end of onCreate, after every required view has been found, so it stays
    // null if onCreate throws for a missing view.
    public ActivityMainBinding binding;
    // Holds the dialog most recently built by requestNotificationPermission, so a later call can
    // dismiss it before showing a new one.
    public AlertDialog permissionDialog;
    // Final and set in the constructor, so the launcher exists before the activity is created.
    public final ActivityLauncher videoLauncher;
    public final ActivityLauncher imageLauncher;
    // onDestroy destroys this ad when it is non-null.
    public LoadedNativeAd loadedNativeAd;

    // Both picker launchers are registered at construction time. Each one gets its own
    // PickerContract and a callback tagged 0 (video) or 1 (image), so the results of the two
    // pickers arrive at separate handlers.
    public MainActivity() {
        PickerContract videoContract = new PickerContract();
        this.videoLauncher = registerForResult(new MediaPickerCallback(this, 0), videoContract);

        PickerContract imageContract = new PickerContract();
        this.imageLauncher = registerForResult(new MediaPickerCallback(this, 1), imageContract);

    }

    // Queries only the orientation column and returns its integer value from the single matching
    // row, or -1 when the cursor is null, has zero rows or more than one row, cannot move to its
    // first row, or any exception is thrown.
    public static int getImageOrientation(Context context, Uri imageUri) {
        try {
            // With this one-column projection, the orientation value is always at column index 0.
            Cursor cur = context.getContentResolver().query(imageUri, new String[]{"orientation"}, null, null, null);
            try {
                // A row count other than one counts as unknown, so a URI matching two rows gives
                // -1 just like a URI matching none.
                if (cur == null || cur.getCount() != 1) {
                    int unknownOrientation = -1;
                    if (cur != null) {
                        cur.close();
                    }
                    return unknownOrientation;
                }
                if (!cur.moveToFirst()) {
                    return -1;
                }
                // Reads index 0 because the projection holds only the orientation column; a stored
                // value such as 90 is returned as is.
                int orientation = cur.getInt(0);
                cur.close();
                return orientation;
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }
        } catch (Exception unused) {
            // Exceptions from the query or from reading the cursor are turned into the same -1 as
            // the no-row case, so callers see one value for every failure.
            return -1;
        }
    }

    // Copies the content behind the URI into the app's files directory under the provider's
    // display name and returns the path of the copy, or null when the copy fails. An existing file
    // with the same name is overwritten.
    public static String copyUriToLocalFile(MainActivity activity, Uri uri) {
        // A null projection returns all columns, so the display name's position depends on the
        // provider and is looked up by name on the next line.
        Cursor returnCursor = activity.getContentResolver().query(uri, (String[]) null, (String) null, (String[]) null, (String) null);
        int nameIndex = returnCursor.getColumnIndex("_display_name");
        // Only the first row is used; the display name is read from it before the cursor is
        // closed.
        returnCursor.moveToFirst();
        String displayName = returnCursor.getString(nameIndex);
        returnCursor.close();
        // Only the last path segment is used so the copy stays inside the files directory
        File localFile = new File(activity.getFilesDir(), new File(displayName).getName());
        // try-with-resources closes both streams whether the copy succeeds or throws, before the
        // path is returned or null is given back.
        try (InputStream inputStream = activity.getContentResolver().openInputStream(uri);
             FileOutputStream fileOutputStream = new FileOutputStream(localFile)) {
            // Caps the copy buffer at 1 MiB (1048576 bytes).
            int maxBufferSize = 1048576;
            int available = inputStream.available();
            // The buffer takes the size reported by available() when it is positive, capped at the
            // maximum, and otherwise the full maximum. For example, 4096 available bytes give a
            // 4096-byte buffer and 0 gives 1048576 bytes. Because available() is only an estimate,
            // the loop keeps reading until end of stream whatever the buffer size.
            byte[] buffers = new byte[available > 0 ? Math.min(available, maxBufferSize) : maxBufferSize];
            while (true) {
                // read may fill only part of the buffer, so exactly the returned count is written;
                // -1 marks the end of the stream.
                int read = inputStream.read(buffers);
                int bufferSize = read;
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffers, 0, bufferSize);
            }
        } catch (Exception unused) {
            // A failed copy gives no path.
            return null;
        }
        // The path is returned only after both streams have been closed by the try block.
        return localFile.getPath();
    }

    // Each required view is looked up in a nested chain of null checks. The only normal exit is
    // the return after all listeners are set, and every missing view leads to a
    // NullPointerException that names it.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false; the root is attached to the window
        // later, through setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Before each lookup, missingId (or missingContentId for children of main_content) is set
        // to the id being looked up, so the exception at the end names exactly the missing view.
        int missingId = R.id.drawer_sub_layout;
        // The layout's root must be a DrawerLayout, and this cast throws ClassCastException if it
        // is not.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        LinearLayout drawerSubLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.drawer_sub_layout);
        if (drawerSubLayout != null) {
            missingId = R.id.information_ly;
            LinearLayout informationLy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.information_ly);
            if (informationLy != null) {
                missingId = R.id.information_ly_img;
                ImageView informationLyImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.information_ly_img);
                if (informationLyImg != null) {
                    missingId = R.id.information_ly_txt;
                    TextView informationLyTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.information_ly_txt);
                    if (informationLyTxt != null) {
                        missingId = R.id.main_content;
                        // Kept as a plain View here; it is cast to ConstraintLayout only when the
                        // content binding is built.
                        View mainContent = ViewBindings.findChildViewById(rootView, R.id.main_content);
                        if (mainContent != null) {
                            // Views inside main_content are searched under mainContent, not the
                            // root, and are tracked in missingContentId for the error message.
                            int missingContentId = R.id.adlayout;
                            LinearLayout adlayout = (LinearLayout) ViewBindings.findChildViewById(mainContent, R.id.adlayout);
                            if (adlayout != null) {
                                missingContentId = R.id.fl_adplaceholder;
                                FrameLayout flAdplaceholder = (FrameLayout) ViewBindings.findChildViewById(mainContent, R.id.fl_adplaceholder);
                                if (flAdplaceholder != null) {
                                    missingContentId = R.id.more_btn;
                                    ImageView moreBtn = (ImageView) ViewBindings.findChildViewById(mainContent, R.id.more_btn);
                                    if (moreBtn != null) {
                                        missingContentId = R.id.my_hd_status_btn;
                                        ImageView myHdStatusBtn = (ImageView) ViewBindings.findChildViewById(mainContent, R.id.my_hd_status_btn);
                                        if (myHdStatusBtn != null) {
                                            missingContentId = R.id.select_image_btn;
                                            ImageView selectImageBtn = (ImageView) ViewBindings.findChildViewById(mainContent, R.id.select_image_btn);
                                            if (selectImageBtn != null) {
                                                missingContentId = R.id.select_video_btn;
                                                ImageView selectVideoBtn = (ImageView) ViewBindings.findChildViewById(mainContent, R.id.select_video_btn);
                                                if (selectVideoBtn != null) {
                                                    // The constructor argument order must match the
                                                    // order in which the content views are read below
                                                    // through fields adlayout, moreBtn, myHdStatusBtn,
                                                    // selectImageBtn and selectVideoBtn.
                                                    ContentMainBinding contentBinding = new ContentMainBinding((ConstraintLayout) mainContent, adlayout, flAdplaceholder, moreBtn, myHdStatusBtn, selectImageBtn, selectVideoBtn);
                                                    // From here on the lookups are back at root level,
                                                    // so a missing view is reported through missingId
                                                    // again rather than missingContentId.
                                                    missingId = R.id.overlayout;
                                                    View overlayout = ViewBindings.findChildViewById(rootView, R.id.overlayout);
                                                    if (overlayout != null) {
                                                        missingId = R.id.privacypolicy_ly;
                                                        LinearLayout privacypolicyLy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.privacypolicy_ly);
                                                        if (privacypolicyLy != null) {
                                                            missingId = R.id.privacypolicy_ly_img;
                                                            ImageView privacypolicyLyImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.privacypolicy_ly_img);
                                                            if (privacypolicyLyImg != null) {
                                                                missingId = R.id.privacypolicy_ly_txt;
                                                                TextView privacypolicyLyTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacypolicy_ly_txt);
                                                                if (privacypolicyLyTxt != null) {
                                                                    missingId = R.id.rateapp_img;
                                                                    ImageView rateappImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.rateapp_img);
                                                                    if (rateappImg != null) {
                                                                        missingId = R.id.rateapp_ly;
                                                                        LinearLayout rateappLy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rateapp_ly);
                                                                        if (rateappLy != null) {
                                                                            missingId = R.id.rateapp_txt;
                                                                            TextView rateappTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.rateapp_txt);
                                                                            if (rateappTxt != null) {
                                                                                missingId = R.id.shareapps_ly;
                                                                                LinearLayout shareappsLy = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.shareapps_ly);
                                                                                if (shareappsLy != null) {
                                                                                    missingId = R.id.shareapps_ly_img;
                                                                                    ImageView shareappsLyImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.shareapps_ly_img);
                                                                                    if (shareappsLyImg != null) {
                                                                                        missingId = R.id.shareapps_ly_txt;
                                                                                        TextView shareappsLyTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.shareapps_ly_txt);
                                                                                        if (shareappsLyTxt != null) {
                                                                                            // The drawer layout is passed twice, once as the
                                                                                            // root and once as the field drawerLayout used later as the
                                                                                            // DrawerLayout.
                                                                                            this.binding = new ActivityMainBinding(drawerLayout, drawerLayout, drawerSubLayout, informationLy, informationLyImg, informationLyTxt, contentBinding, overlayout, privacypolicyLy, privacypolicyLyImg, privacypolicyLyTxt, rateappImg, rateappLy, rateappTxt, shareappsLy, shareappsLyImg, shareappsLyTxt);
                                                                                            // Sets the already inflated root as content instead
                                                                                            // of inflating the layout a second time.
                                                                                            setContentView(drawerLayout);
                                                                                            // A native ad is only requested when ads are enabled
                                                                                            if (AppState.shouldLoadAds(this)) {
                                                                                                ((LinearLayout) ((ContentMainBinding) this.binding.mainContent).adlayout).setVisibility(View.VISIBLE);
                                                                                                // The ad unit id comes from a string resource; the
                                                                                                // builder's service is used directly in the next
                                                                                                // steps.
                                                                                                NativeLoaderBuilder builder = new NativeLoaderBuilder(this, getString(R.string.ac_native_id));
                                                                                                // The same callback class that handles picker
                                                                                                // results under tags 0 and 1 receives the native ad
                                                                                                // under tag 2.
                                                                                                MediaPickerCallback nativeAdCallback = new MediaPickerCallback(this, 2);
                                                                                                try {
                                                                                                    // A RemoteException here is only logged; the loader
                                                                                                    // is still built and the request still sent.
                                                                                                    builder.service.addNativeListener(new ck(1, nativeAdCallback));
                                                                                                } catch (RemoteException e) {
                                                                                                    AdLog.warn("Failed to add google native ad listener", e);
                                                                                                }
                                                                                                // The settings are built in two steps: an instance
                                                                                                // made with argument 0 gets enabled set to true and
                                                                                                // is then passed to the constructor that takes
                                                                                                // another VideoSettings.
                                                                                                VideoSettings videoSettingsBuilder = new VideoSettings(0);
                                                                                                videoSettingsBuilder.enabled = true;
                                                                                                VideoSettings videoSettings = new VideoSettings(videoSettingsBuilder);
                                                                                                try {
                                                                                                    // A failure to set these options is only logged, and
                                                                                                    // the ad is still requested afterwards.
                                                                                                    builder.service.setNativeOptions(new ji(4, false, -1, false, 1, new VideoSettingsParcel(videoSettings), false, 0, 0, false, 0));
                                                                                                } catch (RemoteException e) {
                                                                                                    AdLog.warn("Failed to specify native ad options", e);
                                                                                                }
                                                                                                builder.withListener(new NoopAdListener(1));
                                                                                                // The loader is built only after the listeners and
                                                                                                // options above are set on the builder, and its load
                                                                                                // call runs on a request made from a fresh
                                                                                                // AdRequestBuilder with nothing set on it.
                                                                                                NativeLoader nativeAdLoader = builder.build();
                                                                                                AdRequestBuilder requestBuilder = new AdRequestBuilder();
                                                                                                nativeAdLoader.load(new AdLoadRequest(requestBuilder));
                                                                                            } else {
                                                                                                ((LinearLayout) ((ContentMainBinding) this.binding.mainContent).adlayout).setVisibility(View.GONE);
                                                                                            }
                                                                                            // These four window calls make the status bar
                                                                                            // transparent and let the layout extend under it.
                                                                                            // Drawing system bar backgrounds and clearing the
                                                                                            // translucent flag are needed for setStatusBarColor
                                                                                            // to take effect.
                                                                                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                                                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                                                                            getWindow().setStatusBarColor(Color.TRANSPARENT);
                                                                                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                                                                                            Window window = getWindow();
                                                                                            boolean isDarkMode = AppState.isDarkMode();
                                                                                            View decorView = window.getDecorView();
                                                                                            int systemUiVisibility = decorView.getSystemUiVisibility();
                                                                                            // Outside dark mode, the light-status-bar flag (dark
                                                                                            // status bar icons) is set. In dark mode it is
                                                                                            // cleared, and every other visibility bit set on the
                                                                                            // line before is kept.
                                                                                            decorView.setSystemUiVisibility(isDarkMode ? systemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                                                                                            // Registered with this activity as lifecycle owner,
                                                                                            // so the callback only receives back presses while
                                                                                            // the activity is started and is removed when the
                                                                                            // activity is destroyed.
                                                                                            getBackPressedDispatcher().addCallback(this, new ScreenBackCallback(3, this, true));
                                                                                            // The listener is attached straight to the drawer's
                                                                                            // listener list. The list is created lazily, so the
                                                                                            // null check must come before add.
                                                                                            DrawerToggleListener drawerToggleListener = new DrawerToggleListener(this, (DrawerLayout) this.binding.drawerLayout);
                                                                                            DrawerLayout drawer = (DrawerLayout) this.binding.drawerLayout;
                                                                                            if (drawer.mListeners == null) {
                                                                                                drawer.mListeners = new ArrayList();
                                                                                            }
                                                                                            drawer.mListeners.add(drawerToggleListener);
                                                                                            // The steps below bring the toggle's indicator in
                                                                                            // line with the drawer's current state, since the
                                                                                            // drawer may already be open when the activity is
                                                                                            // created.
                                                                                            ActionBarDrawerToggle.Delegate toggleDelegate = drawerToggleListener.toggle;
                                                                                            if (drawerToggleListener.flipped) {
                                                                                                // The visibility warning is logged at most once,
                                                                                                // because dirty is set to true right after it.
                                                                                                if (!drawerToggleListener.dirty && !toggleDelegate.isNavigationVisible()) {
                                                                                                    Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                                                                                    drawerToggleListener.dirty = true;
                                                                                                }
                                                                                                toggleDelegate.setActionBarUpIndicator(drawerToggleListener.homeIcon, 0);
                                                                                                drawerToggleListener.flipped = false;
                                                                                            }
                                                                                            DrawerLayout toggleDrawerLayout = drawerToggleListener.drawerLayout;
                                                                                            View drawerView = toggleDrawerLayout.findDrawerWithGravity(Gravity.START);
                                                                                            // The offset is 1.0 when the start drawer exists and
                                                                                            // is open and 0.0 otherwise, so a closed drawer at
                                                                                            // startup gives 0.0.
                                                                                            drawerToggleListener.setOffset((drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false) ? 1.0f : 0.0f);
                                                                                            if (drawerToggleListener.flipped) {
                                                                                                View drawerViewForDescription = toggleDrawerLayout.findDrawerWithGravity(Gravity.START);
                                                                                                int contentDescRes = (drawerViewForDescription != null ? DrawerLayout.isDrawerOpen(drawerViewForDescription) : false) ? drawerToggleListener.closeDescRes : drawerToggleListener.openDescRes;
                                                                                                if (!drawerToggleListener.dirty && !toggleDelegate.isNavigationVisible()) {
                                                                                                    Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                                                                                                    drawerToggleListener.dirty = true;
                                                                                                }
                                                                                                toggleDelegate.setActionBarUpIndicator(drawerToggleListener.arrowDrawable, contentDescRes);
                                                                                            }
                                                                                            ((DrawerLayout) this.binding.drawerLayout).setDrawerListener(new DrawerButtonVisibilityListener(this));
                                                                                            ((ImageView) ((ContentMainBinding) this.binding.mainContent).moreBtn).setOnClickListener(new MainMenuClickListener(this, 0));
                                                                                            ((LinearLayout) this.binding.informationLy).setOnClickListener(new MainMenuClickListener(this, 1));
                                                                                            ((LinearLayout) this.binding.privacypolicyLy).setOnClickListener(new MainMenuClickListener(this, 2));
                                                                                            ((LinearLayout) this.binding.rateappLy).setOnClickListener(new MainMenuClickListener(this, 3));
                                                                                            ((LinearLayout) this.binding.shareappsLy).setOnClickListener(new MainMenuClickListener(this, 4));
                                                                                            ((ImageView) ((ContentMainBinding) this.binding.mainContent).selectImageBtn).setOnClickListener(new MainMenuClickListener(this, 5));
                                                                                            ((ImageView) ((ContentMainBinding) this.binding.mainContent).selectVideoBtn).setOnClickListener(new MainMenuClickListener(this, 6));
                                                                                            ((ImageView) ((ContentMainBinding) this.binding.mainContent).myHdStatusBtn).setOnClickListener(new MainMenuClickListener(this, 7));
                                                                                            // MainMenuClickListener tells the clicked views
                                                                                            // apart by its tag, from 0 for the more button to 7
                                                                                            // for the status button.
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // This is reached when a root-level view after
                                                    // main_content is missing. missingId names that view.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // This is reached when a child of main_content is missing.
                            // missingContentId names it, resolved against mainContent's resources.
                            throw new NullPointerException("Missing required view with ID: ".concat(mainContent.getResources().getResourceName(missingContentId)));
                        }
                    }
                }
            }
        }
        // Reached when a root-level view before main_content, or main_content itself, is missing;
        // missingId then names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // loadedNativeAd stays null until an ad has been assigned, for example when ads are disabled.
        // The ad is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        LoadedNativeAd nativeAd = this.loadedNativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    // Default handling runs first, and the results are then passed on to PermissionHelper.
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onResult(requestCode, permissions, grantResults);
    }

    // Decides from the SDK level whether a rationale applies. If it does, the method only shows a
    // toast and returns; otherwise it shows a non-cancelable dialog offering the settings screen.
    // Traced for SDK 31: 31 is below TIRAMISU (33) and the permission matches, so showRationale is
    // false and the dialog is shown. On SDK 33 and above, RationaleApi32 decides.
    public final void requestNotificationPermission() {
        boolean showRationale;
        int sdkInt = Build.VERSION.SDK_INT;
        String permission = "android.permission.POST_NOTIFICATIONS";
        if (sdkInt < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(permission, "android.permission.POST_NOTIFICATIONS")) {
            showRationale = false;
        } else if (sdkInt >= Build.VERSION_CODES.S_V2) {
            showRationale = RationaleApi32.shouldShow(this, permission);
        } else if (sdkInt == Build.VERSION_CODES.S) {
            showRationale = RationaleApi31.shouldShow(this, permission);
        } else {
            showRationale = RationaleBase.shouldShow(this, permission);
        }
        if (showRationale) {
            Toast.makeText(this, "Please allow the permission", Toast.LENGTH_SHORT).show();
            return;
        }
        // Any dialog still on screen from an earlier call is dismissed first, so at most one
        // permission dialog is showing.
        AlertDialog alertDialog = this.permissionDialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            this.permissionDialog.dismiss();
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.DimAlertDialog).setMessage("Please allow the permission to use this application.");
        MainActivity mainActivity = MainActivity.this;
        AlertDialog dialog = dialogBuilder.setPositiveButton("Open settings", new OpenSettingsListener(mainActivity)).setNegativeButton("Later", new DismissDialogListener()).create();
        this.permissionDialog = dialog;
        // Non-cancelable, so back presses and outside touches do not close it; only the two
        // buttons do.
        dialog.setCancelable(false);
        this.permissionDialog.show();
    }

}
