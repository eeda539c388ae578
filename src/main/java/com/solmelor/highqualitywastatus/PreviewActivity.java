/*
 * Previews the file at AppState.previewPath in an embedded player. For files whose name lacks
 * "HD_Image", it also shows a phone-number form prefilled from the "myapp" preferences, with a
 * country-code picker. onCreate resolves the views, optionally adds a width-sized banner, and
 * builds the player and a progressive media source through buildMediaSource. Any exception during
 * player or form setup shows a toast and finishes the activity. onPause and onStop pause playback
 * if it is running. onDestroy releases the player's parts in sequence: audio track, locks, audio
 * focus, the internal playback thread, listeners, analytics, the track selector's spatializer
 * hooks and the owned surface.
 */
package com.solmelor.highqualitywastatus;

import loading.LoadErrorPolicy;

import util.PlayerUtil;
import util.PlayerLog;
import util.PlayerHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import fragments.ScreenBackCallback;

import app.editor.PreviewClickListener;

import app.backnav.UiRunnable;

import country.Country;
import country.CountryPickerDialog;

import com.google.android.exoplayer2.ui.PlayerView;
import com.solmelor.highqualitywastatus.databinding.ActivityPreviewBinding;

import ads.AdRequestBuilder;
import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerAdView;

import common.AppState;

import compat.BaseActivity;

import player.MediaEntry;
import player.InternalPlayer;
import player.LibraryInfo;
import player.SimplePlayer;
import player.MediaEntryBuilder;
import player.PlayerBuilder;
import player.PlayerImpl;
import player.PlaybackSnapshot;
import player.DrmConfig;
import player.AudioFocusHelper;
import player.WaitCondition;

import analytics.PlaybackAnalytics;
import analytics.DefaultPlaybackAnalytics;

import trackselection.TrackChooser;

import media.DrmSessions;
import media.SpatializerHelper;

import drm.DrmManagerProvider;

import extractor.MediaExtractors;

import events.ListenerEvent;

import datasource.BandwidthEstimator;
import datasource.DefaultBandwidthEstimator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import source.ProgressiveSource;

import text.Cues;

import handlers.SwitchCallback;

import datasource.DataSourceFactory;

import checks.Preconditions;

public class PreviewActivity extends BaseActivity {

    /**
     * Stays null if setup throws before the player is built, so onPause, onStop and onDestroy all
     * check it first.
     */
    public SimplePlayer player;
    public ActivityPreviewBinding binding;
    public static boolean isSelected = false;

    /**
     * Static, so the code last loaded from preferences is shared by every instance of this
     * activity.
     */
    public static String countryCode;
    /**
     * Assigned only when the number form is shown; for "HD_Image" files it stays null.
     */
    public CountryPickerDialog countryPickerDialog;
    public BannerAdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = this.getLayoutInflater().inflate(R.layout.activity_preview, null, false);

        // Find every view of the layout; the first one that is missing gets reported
        ActivityPreviewBinding views = null;
        // Always holds the id of the last view tried, so the exception below can name the one that
        // was missing.
        int viewId;
        lookup:
        {
            viewId = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(root, viewId);
            if (adViewContainer == null) break lookup;
            viewId = R.id.backbtn;
            ImageView backbtn = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (backbtn == null) break lookup;
            viewId = R.id.bottomspace;
            ImageView bottomspace = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (bottomspace == null) break lookup;
            viewId = R.id.country_code_picker;
            CardView countryCodePicker = (CardView) ViewBindings.findChildViewById(root, viewId);
            if (countryCodePicker == null) break lookup;
            viewId = R.id.country_codetxt;
            TextView countryCodetxt = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (countryCodetxt == null) break lookup;
            viewId = R.id.flag_img;
            ImageView flagImg = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (flagImg == null) break lookup;
            viewId = R.id.headertxt;
            TextView headertxt = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (headertxt == null) break lookup;
            viewId = R.id.informationbtn;
            ImageView informationbtn = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (informationbtn == null) break lookup;
            viewId = R.id.layout_surface_view;
            RelativeLayout layoutSurfaceView = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
            if (layoutSurfaceView == null) break lookup;
            viewId = R.id.number_txt;
            EditText numberTxt = (EditText) ViewBindings.findChildViewById(root, viewId);
            if (numberTxt == null) break lookup;
            viewId = R.id.numberlayout;
            RelativeLayout numberlayout = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
            if (numberlayout == null) break lookup;
            viewId = R.id.playerView;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, viewId);
            if (playerView == null) break lookup;
            viewId = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
            if (relativeLayout2 == null) break lookup;
            viewId = R.id.send_btn;
            ImageView sendBtn = (ImageView) ViewBindings.findChildViewById(root, viewId);
            if (sendBtn == null) break lookup;
            viewId = R.id.tv_nativeexit;
            RelativeLayout tvNativeexit = (RelativeLayout) ViewBindings.findChildViewById(root, viewId);
            if (tvNativeexit == null) break lookup;
            // The cast requires the layout root to be a ConstraintLayout.
            views = new ActivityPreviewBinding((ConstraintLayout) root, adViewContainer, backbtn, bottomspace, countryCodePicker,
                    countryCodetxt, flagImg, headertxt, informationbtn, layoutSurfaceView, numberTxt,
                    numberlayout, playerView, relativeLayout2, sendBtn, tvNativeexit);
        }
        if (views == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        binding = views;
        setContentView(root);
        if (AppState.shouldShowAds(this)) {
            ((RelativeLayout) binding.tvNativeexit).setVisibility(View.VISIBLE);

            bannerAd = new BannerAdView(this);
            bannerAd.setAdUnitId(getString(R.string.ac_banner));

            ((FrameLayout) binding.adViewContainer).addView(bannerAd);

            AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
            AdLoadRequest adRequest = new AdLoadRequest(adRequestBuilder);

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts the pixel width to dp for the adaptive banner; for example, 720 px at
            // density 2.0 gives 360.
            int adWidth = (int) (widthPixels / density);
            BannerSize adSize = BannerSize.getAdaptiveSize(this, adWidth);
            bannerAd.setAdSize(adSize);

            bannerAd.loadAd(adRequest);
        } else {
            ((RelativeLayout) binding.tvNativeexit).setVisibility(View.GONE);
        }
        AppState.setupScreen(this);

        getBackPressedDispatcher().addCallback(this, new ScreenBackCallback(5, this, true));

        ((ImageView) binding.backbtn).setOnClickListener(new PreviewClickListener(this, 0));
        ((ImageView) binding.informationbtn).setOnClickListener(new PreviewClickListener(this, 1));

        // The try block covers player construction, the media source and the number form. On any
        // exception the activity toasts and finishes, but the send button listener after the block
        // is still attached.
        try {
            PlayerBuilder builder = new PlayerBuilder(this);
            // Fails if this builder was already used. Marking it built right after means any
            // second use of the same builder would throw.
            Preconditions.checkState(!builder.built);
            builder.built = true;
            player = new SimplePlayer(builder);

            ((PlayerView) binding.playerView).setPlayer(player);
            ((PlayerView) binding.playerView).setShowNextButton(false);
            ((PlayerView) binding.playerView).setShowPreviousButton(false);
            ((PlayerView) binding.playerView).setControllerShowTimeoutMs(10000);
            // The same previewPath string feeds both the media source and the file-name check
            // below. Playback controls hide after 10,000 ms, that is 10 s.
            ProgressiveSource mediaSource = buildMediaSource(Uri.parse(AppState.previewPath));
            player.setMediaSource(mediaSource);
            String previewPath = AppState.previewPath;

            File previewFile = new File(previewPath);
            // Only the file name is checked, not its folder. For example, "HD_Image_01.jpg" hides
            // the form, while "clip.mp4" shows it.
            if (previewFile.getName().contains("HD_Image")) {
                ((RelativeLayout) binding.numberLayout).setVisibility(View.GONE);
            } else {

                ((RelativeLayout) binding.numberLayout).setVisibility(View.VISIBLE);
                SharedPreferences sharedPreferences = getSharedPreferences("myapp", Context.MODE_PRIVATE);
                // Falls back to "+91" when no code has been saved yet.
                countryCode = sharedPreferences.getString("wacode", "+91");

                ((TextView) binding.countryCodeText).setText(countryCode);

                // Show the flag of every country whose code matches the saved one
                if (Country.countryList == null) {
                    // Initialized lazily on first use; Arrays.asList gives a fixed-size list
                    // backed by the countries array.
                    Country.countryList = Arrays.asList(Country.countries);
                }
                // Iterates over a copy, so the shared country list itself is never touched during
                // the loop.
                List<Country> codes = new ArrayList<>(Country.countryList);
                // The dial code is lowercased but the saved code is compared as stored. When no
                // country matches, the flag keeps whatever image the layout set.
                for (Country country : codes) {
                    // Only the same dial code matches. Each match overwrites the flag, so the last
                    // matching country in list order wins.
                    if (country.dialCode.toLowerCase(Locale.ENGLISH).equals(countryCode)) {
                        ((ImageView) binding.flagImg).setImageResource(country.flagResId);
                    }
                }

                ((EditText) binding.numberInput).setText(sharedPreferences.getString("wanumber", ""));

                // Create the country picker dialog
                CountryPickerDialog pickerDialog = new CountryPickerDialog();
                // The dialog reads its title from this arguments bundle under the "dialogTitle"
                // key.
                Bundle args = new Bundle();
                args.putString("dialogTitle", "Select Country Code");
                pickerDialog.setArguments(args);
                // Set the countryPickerDialog field
                this.countryPickerDialog = pickerDialog;

                // The selection listener is set on the dialog before it can be opened by the
                // picker click below.
                countryPickerDialog.countrySelectedListener = new SwitchCallback(17, this);

                ((CardView) binding.countryCodePicker).setOnClickListener(new PreviewClickListener(this, 2));

            }
        } catch (Exception e) {
            Toast.makeText(this, "Something went wrong, Try again", Toast.LENGTH_SHORT).show();
            finish();
        }

        ((ImageView) binding.sendBtn).setOnClickListener(new PreviewClickListener(this, 3));

    }

    /**
     * Assembles a progressive source for the uri from a user-agent-based data source factory, an
     * extractor factory, a DRM session manager and a load error policy.
     */
    public final ProgressiveSource buildMediaSource(Uri uri) {
        String appName = getString(R.string.app_name);
        // Used in the user agent when the package lookup throws NameNotFoundException.
        String versionName = "?";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
        }

        // For an app named "Foo" at version "1.2" on Android "13", this gives "Foo/1.2
        // (Linux;Android 13) ExoPlayerLib/…" with the library tag appended.
        String userAgent = appName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.19.1";

        DataSourceFactory dataSourceFactory = new DataSourceFactory(this, userAgent);
        MediaExtractors extractors = new MediaExtractors();
        SwitchCallback extractorFactory = new SwitchCallback(12, extractors);
        // A new provider is created on each call, so its cached manager serves only this one
        // source.
        DrmManagerProvider drmProvider = new DrmManagerProvider(4);
        LoadErrorPolicy errorPolicy = new LoadErrorPolicy(1);

        MediaEntryBuilder entryBuilder = new MediaEntryBuilder();
        entryBuilder.uri = uri;
        // Only the uri is set, so every other field of the entry keeps the builder's defaults.
        MediaEntry mediaEntry = entryBuilder.build();

        DrmSessions drmManager;

        DrmConfig drmConfig = mediaEntry.localConfig.drmConfig;
        // With no DRM config, or on SDK levels below 18, the source gets DrmSessions.NONE.
        if ((drmConfig == null) || (PlayerUtil.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)) {
            drmManager = DrmSessions.NONE;
        } else {
            // Reuse the cached manager unless the DRM configuration changed
            synchronized (drmProvider.lock) {
                // A new manager is created only when the config differs from the cached one;
                // otherwise the cached manager is reused.
                if (!PlayerUtil.areEqual(drmConfig, (DrmConfig) drmProvider.drmConfig)) {
                    drmProvider.drmConfig = drmConfig;
                    drmProvider.manager = drmProvider.createManager(drmConfig);
                }
                drmManager = (DrmSessions) drmProvider.manager;
            }
        }

        return new ProgressiveSource(mediaEntry, dataSourceFactory, extractorFactory, drmManager, errorPolicy, 1048576);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SimplePlayer simplePlayer = player;
        if (simplePlayer != null) {
            // Release the player and everything it holds
            simplePlayer.waitForConstruction();
            PlayerImpl impl = simplePlayer.impl;
            // The log line identifies the player by its identity hash in hex, plus device info and
            // the registered module names.
            StringBuilder message = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(impl))).append(" [ExoPlayerLib/2.19.1] [")
                    .append(PlayerUtil.DEVICE_INFO).append("] [");
            String moduleNames;
            // The registered module names are read under the class lock because they are held as
            // shared static state.
            synchronized (LibraryInfo.class) {
                moduleNames = LibraryInfo.registeredModulesString;
            }
            PlayerLog.info("ExoPlayerImpl", message.append(moduleNames).append("]").toString());
            // Checks that release is happening on the player's application thread before any
            // internal state is torn down.
            impl.verifyApplicationThread();
            int sdkInt = PlayerUtil.SDK_INT;
            // The session audio track is released here only below Lollipop, and it is nulled so it
            // cannot be released twice.
            if (sdkInt < Build.VERSION_CODES.LOLLIPOP) {
                AudioTrack track = impl.sessionAudioTrack;
                if (track != null) {
                    track.release();
                    impl.sessionAudioTrack = null;
                }
            }
            impl.noisyAudioManager.setEnabled(false);
            impl.wakeLockManager.setStayAwake(false);
            impl.wifiLockManager.setStayAwake(false);
            AudioFocusHelper focusHelper = impl.audioFocusManager;
            // The focus listener is cleared before focus is abandoned, so no focus callback
            // reaches the player while it is being torn down.
            focusHelper.listener = null;
            focusHelper.abandonFocus();
            InternalPlayer internalPlayer = impl.internalPlayer;
            boolean released;
            synchronized (internalPlayer) {
                // A release message is sent only if the internal player is not released yet and
                // its playback thread is alive. The call then waits at most releaseTimeoutMs. If
                // the thread is already dead, the player counts as released.
                if (!internalPlayer.released && internalPlayer.playbackLooper.getThread().isAlive()) {
                    internalPlayer.handler.sendEmptyMessage(7);
                    internalPlayer.waitUninterruptibly(new WaitCondition(4, internalPlayer),
                            internalPlayer.releaseTimeoutMs);
                    released = internalPlayer.released;
                } else {
                    released = true;
                }
            }
            // When the wait ends without a confirmed release, listeners are sent this event before
            // they are released on the next line.
            if (!released) {
                impl.listeners.sendEvent(10, new ListenerEvent(9));
            }
            impl.listeners.release();
            // Drops any pending playback-info updates so none of them run after release.
            impl.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null);
            BandwidthEstimator meter = impl.bandwidthMeter;
            PlaybackAnalytics collector = impl.analyticsCollector;
            ((DefaultBandwidthEstimator) meter).eventDispatcher.removeListener(collector);
            PlaybackSnapshot snapshot = impl.playbackInfo;
            // If playback was sleeping for offload, the position is estimated first so the
            // snapshots below start from an up-to-date position.
            if (snapshot.sleepingForOffload) {
                impl.playbackInfo = snapshot.withEstimatedPosition();
            }
            // Each with-call returns a new snapshot, and that snapshot is stored back in
            // impl.playbackInfo before the next step runs.
            PlaybackSnapshot idle = impl.playbackInfo.withPlaybackState(1);
            impl.playbackInfo = idle;
            PlaybackSnapshot loading = idle.withLoadingPeriodId(idle.periodId);
            impl.playbackInfo = loading;
            // Setting the buffered position equal to the current position, and the total buffered
            // duration to zero, leaves no buffered media recorded.
            loading.bufferedPositionUs = loading.positionUs;
            impl.playbackInfo.totalBufferedDurationUs = 0L;
            DefaultPlaybackAnalytics defaultCollector = (DefaultPlaybackAnalytics) impl.analyticsCollector;
            PlayerHandler collectorHandler = defaultCollector.handler;
            // Throws if the collector has no handler, instead of failing later on post.
            Preconditions.checkNotNull(collectorHandler);
            collectorHandler.post(new UiRunnable(10, defaultCollector));
            TrackChooser trackChooser = impl.trackSelector;
            // Spatializer listeners are removed only on SDK S_V2 or later, and only under the
            // track selector's lock.
            synchronized (trackChooser.lock) {
                if (sdkInt >= Build.VERSION_CODES.S_V2) {
                    SpatializerHelper helper = trackChooser.spatializerHelper;
                    if (helper != null) {
                        Object stateListener = helper.listener;
                        // Removal needs both a listener and a handler. Nulling them afterwards
                        // keeps a second release from removing them again.
                        if (stateListener != null && helper.handler != null) {
                            ((Spatializer) helper.spatializer).removeOnSpatializerStateChangedListener(
                                    (Spatializer.OnSpatializerStateChangedListener) stateListener);
                            ((Handler) helper.handler).removeCallbacksAndMessages(null);
                            helper.handler = null;
                            helper.listener = null;
                        }
                    }
                }
            }
            // Clears the selector's references to the listener and the bandwidth meter once the
            // player is released.
            trackChooser.listener = null;
            trackChooser.bandwidthMeter = null;
            impl.removeSurfaceCallbacks();
            // Only a surface the player owns is released and nulled here.
            Surface surface = impl.ownedSurface;
            if (surface != null) {
                surface.release();
                impl.ownedSurface = null;
            }
            // Clears any subtitle cues still held by the player.
            impl.currentCues = Cues.EMPTY;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses only while playing. onStop repeats this check, so a player already paused in
        // onPause is not paused again.
        if (player != null) {
            if (player.isPlaying())
                player.pause();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player != null) {
            if (player.isPlaying())
                player.pause();
        }
    }

}
