/*
 * Shows the user's saved status files in a list. onCreate resolves every required view into a
 * binding and fails fast, naming the first view it cannot find. When ads are enabled it shows a
 * banner sized to the screen width and requests a full-screen ad. It then wires back navigation
 * and the button listeners, and clicks the images or videos tab on start depending on
 * AppState.storageMode. loadFiles empties the three file lists and passes the folder, a
 * main-thread Handler and a progress dialog to a BackgroundTask, which runs on a single-thread
 * executor.
 */
package com.solmelor.highqualitywastatus;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import fragments.ScreenBackCallback;

import app.editor.MyFilesAdapter;
import app.editor.AdAssignCallback;
import app.editor.StatusGalleryClickListener;


import ads.AdRequestBuilder;
import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerAdView;

import com.solmelor.highqualitywastatus.databinding.ActivityMyHdStatusBinding;

import common.AppState;

import compat.BaseActivity;

import interstitial.FullScreenAd;

import player.BackgroundTask;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyHDStatusActivity extends BaseActivity {
    /**
     * Stays null until onCreate has resolved every view, so it must not be read before then.
     */
    public ActivityMyHdStatusBinding binding;

    public MyFilesAdapter filesAdapter;
    /**
     * These three lists are replaced by new empty lists on every loadFiles call, so earlier
     * contents are dropped rather than merged.
     */
    public ArrayList statusFiles;
    public ArrayList imageFiles;
    public ArrayList videoFiles;
    public static final int DEFAULT_MODE = 0;

    public FullScreenAd interstitialAd;
    /**
     * Created only when ads are enabled; otherwise it stays null.
     */
    public BannerAdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the root gets its layout params only
        // when setContentView runs.
        View root = getLayoutInflater().inflate(R.layout.activity_my_hd_status, null, false);

        // Find every view of the layout; the first one that is missing gets reported
        ActivityMyHdStatusBinding views = null;
        // Always holds the last id tried, so after a break it names the missing view in the
        // exception message.
        int viewId;
        // Any break skips the binding constructor, which leaves views null and triggers the
        // exception below.
        lookup:
        {
            viewId = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(root, viewId);
            if (adViewContainer == null) break lookup;
            viewId = R.id.backbtn;
            ImageView backbtn = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (backbtn == null) break lookup;
            viewId = R.id.deleteall;
            ImageView deleteall = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (deleteall == null) break lookup;
            viewId = R.id.image_status_btn;
            LinearLayout imageStatusBtn = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
            if (imageStatusBtn == null) break lookup;
            viewId = R.id.image_status_iv;
            ImageView imageStatusIv = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (imageStatusIv == null) break lookup;
            viewId = R.id.my_files_list;
            RecyclerView myFilesList = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
            if (myFilesList == null) break lookup;
            viewId = R.id.no_txt;
            // Only the presence of this view is checked; it is not passed to the binding. The same
            // applies to relativeLayout2 below.
            if (ViewBindings.findChildViewById(root, viewId) == null) break lookup;
            viewId = R.id.notfoundlayout;
            LinearLayout notfoundlayout = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
            if (notfoundlayout == null) break lookup;
            viewId = R.id.relativeLayout2;
            if (ViewBindings.findChildViewById(root, viewId) == null) break lookup;
            viewId = R.id.selectall;
            ImageView selectall = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (selectall == null) break lookup;
            viewId = R.id.tv_nativeexit;
            RelativeLayout tvNativeexit = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
            if (tvNativeexit == null) break lookup;
            viewId = R.id.video_status_btn;
            LinearLayout videoStatusBtn = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
            if (videoStatusBtn == null) break lookup;
            viewId = R.id.video_status_iv;
            ImageView videoStatusIv = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (videoStatusIv == null) break lookup;
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            views = new ActivityMyHdStatusBinding((ConstraintLayout) root, adViewContainer, backbtn, deleteall,
                    imageStatusBtn, imageStatusIv, myFilesList, notfoundlayout, selectall, tvNativeexit,
                    videoStatusBtn, videoStatusIv);
        }
        if (views == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        binding = views;
        setContentView(root);
        if (AppState.shouldShowAds(this)) {
            binding.tvNativeexit.setVisibility(View.VISIBLE);
            AdRequestBuilder interstitialRequestBuilder = new AdRequestBuilder();
            AdLoadRequest interstitialRequest = new AdLoadRequest(interstitialRequestBuilder);

            FullScreenAd.load(this, getString(R.string.ac_full), interstitialRequest, new AdAssignCallback(this, 1));


            bannerAd = new BannerAdView(this);
            bannerAd.setAdUnitId(getString(R.string.ac_banner));

            binding.adViewContainer.addView(bannerAd);

            AdRequestBuilder bannerRequestBuilder = new AdRequestBuilder();
            AdLoadRequest bannerRequest = new AdLoadRequest(bannerRequestBuilder);

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts the screen width from pixels to dp for the adaptive banner; for example,
            // 1080 px at density 2.75 gives 392.7, which the cast truncates to 392.
            int adWidth = (int) (widthPixels / density);
            BannerSize adSize = BannerSize.getAdaptiveSize(this, adWidth);
            bannerAd.setAdSize(adSize);

            bannerAd.loadAd(bannerRequest);
        } else {
            binding.tvNativeexit.setVisibility(View.GONE);
        }
        // A builder with no rules set yields an empty VM policy, which replaces any VM policy set
        // earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        AppState.setupScreen(this);
        // The callback is bound to this activity's lifecycle, so it is active only while the
        // activity is started.
        getBackPressedDispatcher().addCallback(this, new ScreenBackCallback(4, this, true));
        binding.backbtn.setOnClickListener(new StatusGalleryClickListener(this, 0));
        binding.imagesTab.setOnClickListener(new StatusGalleryClickListener(this, 1));
        binding.videosTab.setOnClickListener(new StatusGalleryClickListener(this, 2));
        binding.deleteButton.setOnClickListener(new StatusGalleryClickListener(this, 3));
        binding.selectAllButton.setOnClickListener(new StatusGalleryClickListener(this, 4));

        // performClick runs the tab's listener at once, as if the user had tapped it. A
        // storageMode of 1 opens the images tab, and any other value opens the videos tab.
        if (AppState.storageMode == 1) {
            binding.imagesTab.performClick();
        } else {
            binding.videosTab.performClick();
        }
    }

    public final void loadFiles(String statusFolder) {
        // A new non-cancelable dialog is created on each call, so the user cannot dismiss it while
        // files load.
        ProgressDialog progressDialog = new ProgressDialog(this,R.style.DimAlertDialog);

        // Set the progress dialog to not be cancelable
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Getting files....");

        // Show the progress dialog
        progressDialog.show();

        // The lists are reset before the task is submitted, so the worker starts from empty lists.
        statusFiles = new ArrayList<>();
        imageFiles = new ArrayList<>();
        videoFiles = new ArrayList<>();


        // Load the files on a background thread and report back on the main thread
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The task receives a Handler on the main looper so it can post its results back to the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new BackgroundTask(this, statusFolder, handler, progressDialog,3));
        // The worker thread ends once the task has run.
        executor.shutdown();
    }
}
