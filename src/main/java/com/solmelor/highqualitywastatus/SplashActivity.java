/*
 * Splash screen that, on creation, goes full screen and starts loading a full-screen ad. It also
 * schedules the DailyNotification broadcast through AlarmManager and posts a UiRunnable to run
 * after four seconds. DailyNotification repeats the same alarm setup each time it fires, using the
 * same target class and request code 0.
 */
package com.solmelor.highqualitywastatus;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.backnav.UiRunnable;

import app.editor.AdAssignCallback;

import com.solmelor.highqualitywastatus.Util.DailyNotification;

import ads.AdLoadRequest;
import ads.AdRequestBuilder;

import compat.BaseActivity;

import java.util.Calendar;

import interstitial.FullScreenAd;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    public FullScreenAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        AdLoadRequest adRequest = new AdLoadRequest(requestBuilder);

        FullScreenAd.load(this, getString(R.string.ac_full), adRequest, new AdAssignCallback(this, 2));

        // Starts from the current time and replaces only the hour, minute and second, so the date
        // stays today and milliseconds keep their current value.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        Intent intent = new Intent(SplashActivity.this, DailyNotification.class);
        PendingIntent pendingIntent;
        // Android 12 (S) and later require an explicit mutability flag on PendingIntents, which
        // FLAG_IMMUTABLE provides.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
            pendingIntent = PendingIntent.getBroadcast(SplashActivity.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            pendingIntent = PendingIntent.getBroadcast(SplashActivity.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Example: launched at 8:00 or at 20:00 on day D, the trigger is 9:30 on day D+1, because
        // 86400000 ms (24 h) is added to today's 9:30. This PendingIntent matches the one
        // DailyNotification builds, so setting it replaces any pending alarm.
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        // Schedule the alarm for the next day, one day (24 hours) after the set time
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 86400000L, pendingIntent);


        // new Handler() binds to the calling thread's Looper, the main thread here in onCreate,
        // and the runnable runs after 4000 ms.
        new Handler().postDelayed(new UiRunnable(22, this), 4000L);
    }

}
