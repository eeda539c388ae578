/*
 * Covers the splash, information, privacy and main screens and the DailyNotification receiver.
 * reset clears the static flags on MainActivity and PreviewActivity and trims the process-wide
 * lifecycle owner to one observer, so foreground events from one test are not counted in another.
 * Ad loads here never fill, so tests assert the log lines and empty ad containers that result.
 * assertDailyAlarmSet is shared by the splash and notification tests: both must leave an
 * RTC_WAKEUP alarm, request code 0, aimed at DailyNotification.
 */
package com.solmelor.highqualitywastatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.editor.AppOpenManager;

import com.solmelor.highqualitywastatus.Util.DailyNotification;


import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Last observer found on the process lifecycle registry, the only one reset keeps.
     */
    Object appOpenObserver;

    @Before
    public void reset() {
        // Chained assignments set both flags false.
        PreviewActivity.isSelected = MainActivity.isAdsShown = false;
        MainActivity.hasStoragePermission = MainActivity.hasNotificationPermission = false;
        // ProcessLifecycleOwner.instance is static: no activity started yet, and only this
        // application's AppOpenManager (the last one registered) stays among its observers.
        ProcessLifecycleOwner.instance.startedCounter = 0;
        // With the counter at 0 and stopSent true, the next activity start is expected to count as
        // the app coming to the foreground.
        ProcessLifecycleOwner.instance.stopSent = true;
        // Reads the registry's private observers map by reflection.
        Map<Object, ?> observers = ReflectionHelpers.getField(ProcessLifecycleOwner.instance.registry, "observers");
        // Keeps the last key in iteration order, which is taken to be the last registered; on an
        // empty map nothing is removed.
        for (Object o : observers.keySet()) appOpenObserver = o;
        observers.keySet().retainAll(Arrays.asList(appOpenObserver));
    }

    void assertDailyAlarmSet() {
        // The earliest scheduled alarm is the one checked.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        // Today at 09:30, one day (24 h) on.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 9);
        today.set(Calendar.MINUTE, 30);
        today.set(Calendar.SECOND, 0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // Dividing by 1000 drops the milliseconds neither Calendar clears, so only whole seconds
        // must match: on the 5th, the trigger must be the 6th at 09:30:00.
        assertEquals((today.getTimeInMillis() + 86400000L) / 1000, alarm.getTriggerAtMs() / 1000);
        assertEquals(0, shadowOf(alarm.operation).getRequestCode());
        assertEquals(DailyNotification.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void splashSetsDailyAlarm() {
        // Only create runs, so the alarm must be set in onCreate.
        Robolectric.buildActivity(SplashActivity.class).create();
        assertDailyAlarmSet();
    }

    @Test
    public void foregroundSkipsOneAdPerFlagThenAsksForAppOpenAdAndGetsNoFill() {
        // Both flags start true so that the test can watch each foreground return clear one of
        // them.
        MainActivity.hasStoragePermission = MainActivity.hasNotificationPermission = true;
        ActivityController<PrivacyPolicyActivity> screen = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        // The first start clears the storage flag only; the first restart then clears the
        // notification flag.
        assertFalse(MainActivity.hasStoragePermission);
        assertTrue(MainActivity.hasNotificationPermission);
        screen.pause().stop().restart();
        assertFalse(MainActivity.hasNotificationPermission);
        screen.pause().stop().restart();
        // The second restart asks for an app-open ad, and idling runs the posted no-fill, giving
        // the three log lines in order.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Can not show ad.", "onStart", "failed to load"),
                ShadowLog.getLogsForTag("AppOpenManager").stream().map(l -> l.msg).collect(Collectors.toList()));
    }

    InformationActivity pageTo(int page) {
        // Builds the screen and presses the right button page times.
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        for (int i = 0; i < page; i++) info.findViewById(R.id.right_btn).performClick();
        return info;
    }

    @Test
    public void informationPagesForwardAndBackThenFinishesToMain() {
        InformationActivity info = pageTo(1);
        ViewPager pager = info.findViewById(R.id.viewPage);
        ViewGroup dots = info.findViewById(R.id.dots_layout);
        View left = info.findViewById(R.id.left_btn);
        ImageView right = info.findViewById(R.id.right_btn);
        assertEquals(1, pager.getCurrentItem());
        // Only the dot of the current page is selected.
        assertTrue(dots.getChildAt(1).isSelected() && !dots.getChildAt(0).isSelected());
        assertEquals(View.VISIBLE, left.getVisibility());
        left.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(dots.getChildAt(0).isSelected());
        // The left button is invisible on the first page and visible after it.
        assertEquals(View.INVISIBLE, left.getVisibility());
        // Five pages (0 to 4): on the last, the right icon becomes finish_btn, and one more press
        // finishes and starts MainActivity.
        for (int i = 0; i < 4; i++) right.performClick();
        assertEquals(4, pager.getCurrentItem());
        assertEquals(5, dots.getChildCount());
        assertEquals(R.drawable.finish_btn, shadowOf(right.getDrawable()).getCreatedFromResId());
        right.performClick();
        assertTrue(info.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void informationFinishesWithoutMainAfterAdsOrFromPreviewWithThreePages() {
        // With isAdsShown set, finishing at page 5 starts nothing and clears the flag.
        MainActivity.isAdsShown = true;
        InformationActivity info = pageTo(5);
        assertTrue(info.isFinishing());
        assertNull(shadowOf(info).getNextStartedActivity());
        assertFalse(MainActivity.isAdsShown);

        // isSelected gives three pages starting with t5; the right button shows finish_btn on page
        // 2, and the next press finishes and clears the flag.
        PreviewActivity.isSelected = true;
        info = pageTo(2);
        ImageView page = (ImageView) ((ViewGroup) info.findViewById(R.id.viewPage)).getChildAt(0);
        assertEquals(R.mipmap.t5, shadowOf(page.getDrawable()).getCreatedFromResId());
        assertEquals(3, ((ViewGroup) info.findViewById(R.id.dots_layout)).getChildCount());
        assertEquals(R.drawable.finish_btn, shadowOf(((ImageView) info.findViewById(R.id.right_btn)).getDrawable()).getCreatedFromResId());
        info.findViewById(R.id.right_btn).performClick();
        assertTrue(info.isFinishing());
        assertNull(shadowOf(info).getNextStartedActivity());
        assertFalse(PreviewActivity.isSelected);
    }

    @Test
    public void privacyPageLoadsItsAssetAndBackFinishes() throws Exception {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // The WebView loads the asset URL, and opening the asset directly fails the test if the
        // file is absent.
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf((WebView) privacy.findViewById(R.id.wvprivacy)).getLastLoadedUrl());
        privacy.getAssets().open("privacypolicy.html").close();
        privacy.findViewById(R.id.backbtn).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void dailyNotificationIsPostedAndNextAlarmSet() {
        // The receiver is called directly with an empty intent; no broadcast is sent.
        new DailyNotification().onReceive(app, new Intent());
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("default", n.getChannelId());
        assertEquals(app.getString(R.string.app_name), n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith("image or video, Click to start"));
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // Auto-cancel removes the notification once it is tapped.
        assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertDailyAlarmSet();
    }

    @Test
    public void mainAdAreaShowsOnlyOnlineAndItsNativeLoadGetsNoFill() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the posted no-fill, after which the placeholder must still have no children.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.adlayout).getVisibility());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.fl_adplaceholder)).getChildCount());
        // A null active network counts as offline, so a fresh MainActivity hides the ad area.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.adlayout).getVisibility());
    }
}
