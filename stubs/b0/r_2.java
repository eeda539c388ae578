// Stand-in for AndroidX NotificationCompat.Builder: holds what the app sets and builds a framework Notification.
package b0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class r_2 {
    public final Context context;
    public final String channelId;
    public Bitmap largeIcon;
    public CharSequence title;
    public p_2 style;
    public boolean autoCancel;
    // Icon, sound, audio attributes and when, set by the caller.
    public final Notification p = new Notification();
    public CharSequence f;
    public int i;
    public PendingIntent g;

    public r_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void e(Bitmap icon) {
        largeIcon = icon;
    }

    public void d(CharSequence text) {
        title = b(text);
    }

    public void f(p_2 s) {
        style = s;
    }

    // Auto-cancel.
    public void c() {
        autoCancel = true;
    }

    public Notification a() {
        Notification.Builder n = new Notification.Builder(context, channelId).setSmallIcon(p.icon).setContentTitle(title)
                .setContentText(f).setLargeIcon(largeIcon).setPriority(i).setAutoCancel(autoCancel).setContentIntent(g)
                .setSound(p.sound, p.audioAttributes).setWhen(p.when);
        if (style != null) n.setStyle(new Notification.BigTextStyle().bigText(f));
        return n.build();
    }
}
