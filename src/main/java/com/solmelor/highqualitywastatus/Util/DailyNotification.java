/*
 * Broadcast receiver fired by the alarm. On each delivery it posts a high-priority notification
 * that opens MainActivity, then schedules itself again for 9:30 the next day. SplashActivity sets
 * the first alarm with an identical PendingIntent, so together they form a self-renewing daily
 * chain. Each set call replaces the pending alarm rather than adding another.
 */
package com.solmelor.highqualitywastatus.Util;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.Builder.Api21Impl;

import com.solmelor.highqualitywastatus.MainActivity;
import com.solmelor.highqualitywastatus.R;

import java.util.Calendar;
import java.util.Random;

public class DailyNotification extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Creating the notification


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // cleared.
        Intent openAppIntent = new Intent(context, MainActivity.class);
        openAppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
            pendingIntent = PendingIntent.getActivity(context, 0, openAppIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            pendingIntent = PendingIntent.getActivity(context, 0, openAppIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri soundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // A random id per post means a new notification normally does not replace the previous
        // day's one; a collision would only replace it.
        int notificationId = new Random().nextInt();
        // Recreating an existing channel id only updates its name and description; its importance,
        // once set, stays.
        NotificationChannel channel = new NotificationChannel("default", "Daily Notification", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Channel description");
        notificationManager.createNotificationChannel(channel);
        // The builder must use the same "default" channel id created above, or the notification is
        // not shown on API 26 and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher));
        builder.notification.icon = R.mipmap.noti_icon;
        builder.setContentTitle(context.getResources().getString(R.string.app_name));
        // limitCharSequenceLength trims text longer than 5120 characters; this string is well
        // under that.
        builder.contentText = NotificationCompat.Builder.limitCharSequenceLength("Post HD WhatsApp status of any HD image or video, Click to start");

        // Sound, stream and audio attributes are set directly on the wrapped Notification, marking
        // it as notification sonification. On API 26 and later the channel's sound settings take
        // precedence.
        builder.notification.sound = soundUri;
        builder.notification.audioStreamType = Notification.STREAM_DEFAULT;
        builder.notification.audioAttributes = Api21Impl.build(Api21Impl.setUsage(Api21Impl.setContentType(Api21Impl.createBuilder(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
        builder.setStyle(new NotificationCompat.BigTextStyle());

        // 1 is PRIORITY_HIGH, the pre-channel counterpart of the channel's IMPORTANCE_HIGH.
        builder.priority = 1;
        builder.setAutoCancel();
        builder.notification.when = System.currentTimeMillis();
        builder.contentIntent = pendingIntent;
        notificationManager.notify(notificationId, builder.build());




        // Same schedule as SplashActivity: today's date at 9:30:00, plus 24 h below. Fired at 9:30
        // on day D, it next fires at 9:30 on day D+1.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        // Request code 0, this class as the target and FLAG_UPDATE_CURRENT reproduce the splash
        // PendingIntent, so the alarm set below replaces any pending one.
        Intent alarmIntent = new Intent(context, DailyNotification.class);
        PendingIntent alarmPendingIntent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
            alarmPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        else
            alarmPendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // set() is inexact on API 19 and later, so delivery may come after 9:30. Each run
        // recomputes from today's 9:30, so for example a 9:45 delivery still schedules the next
        // one for 9:30 tomorrow.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Schedule the alarm for the next day, one day (24 hours) after the set time
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 86400000L, alarmPendingIntent);

    }
}
