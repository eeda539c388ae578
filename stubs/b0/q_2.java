// Stand-in for AndroidX NotificationCompat's AudioAttributes helpers.
package b0;

import android.media.AudioAttributes;

public class q_2 {
    public static AudioAttributes.Builder b() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder c(AudioAttributes.Builder b, int contentType) {
        return b.setContentType(contentType);
    }

    public static AudioAttributes.Builder e(AudioAttributes.Builder b, int usage) {
        return b.setUsage(usage);
    }

    public static AudioAttributes a(AudioAttributes.Builder b) {
        return b.build();
    }
}
