// Stand-in for AndroidX NotificationCompat: its Builder holds what the app sets and builds a framework Notification;
// Builder.Api21Impl holds the AudioAttributes helpers; BigTextStyle makes the Builder show its content text as the big text.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioAttributes;

/**
 * Builder setters here return nothing, unlike AndroidX, where they return the Builder for
 * chaining, and setAutoCancel takes no argument and can only turn auto-cancel on.
 */
public class NotificationCompat {
    public static class BigTextStyle {
    }

    public static class Builder {
        public final Context context;
        public final String channelId;
        public Bitmap largeIcon;
        public CharSequence title;
        public BigTextStyle style;
        public boolean autoCancel;
        // Icon, sound, audio attributes and when, set by the caller.
        public final Notification notification = new Notification();
        public CharSequence contentText;
        public int priority;
        public PendingIntent contentIntent;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        public void setLargeIcon(Bitmap icon) {
            largeIcon = icon;
        }

        public void setContentTitle(CharSequence text) {
            title = limitCharSequenceLength(text);
        }

        public void setStyle(BigTextStyle s) {
            style = s;
        }

        public void setAutoCancel() {
            autoCancel = true;
        }

        public Notification build() {
            Notification.Builder n = new Notification.Builder(context, channelId).setSmallIcon(notification.icon).setContentTitle(title)
                    .setContentText(contentText).setLargeIcon(largeIcon).setPriority(priority).setAutoCancel(autoCancel).setContentIntent(contentIntent)
                    .setSound(notification.sound, notification.audioAttributes).setWhen(notification.when);
            // The stub's BigTextStyle carries no text, so the expanded text is always the content
            // text, whereas the AndroidX style sets its own big text.
            if (style != null) n.setStyle(new Notification.BigTextStyle().bigText(contentText));
            return n.build();
        }

        public static class Api21Impl {
            public static AudioAttributes.Builder createBuilder() {
                return new AudioAttributes.Builder();
            }

            public static AudioAttributes.Builder setContentType(AudioAttributes.Builder b, int contentType) {
                return b.setContentType(contentType);
            }

            public static AudioAttributes.Builder setUsage(AudioAttributes.Builder b, int usage) {
                return b.setUsage(usage);
            }

            public static AudioAttributes build(AudioAttributes.Builder b) {
                return b.build();
            }
        }
    }
}
