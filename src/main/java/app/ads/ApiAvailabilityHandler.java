/*
 * Posts an availability error notification when it receives message 1. It asks ApiAvailability for
 * a status, and only for status 1, 2, 3 or 9 does it attach a resolution PendingIntent when one
 * exists. Any other message what is logged and dropped.
 */
package app.ads;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.internal.ads.bv0;

public final class ApiAvailabilityHandler extends bv0 {
    public final Context appContext;
    public final ApiAvailability apiAvailability;

    public ApiAvailabilityHandler(ApiAvailability apiAvailability, Context context) {
        // Binds to the calling thread's looper, or to the main looper when that thread has none,
        // so construction works on any thread.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);
        this.apiAvailability = apiAvailability;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            Log.w("GoogleApiAvailability", new StringBuilder(50).append("Don't know how to handle this message: ").append(what).toString());
            return;
        }
        ApiAvailability availability = this.apiAvailability;
        Context context = this.appContext;
        int status = availability.checkAvailability(context);
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intent = availability.getResolutionIntent(status, context, "n");
            // A null resolution intent gives a null PendingIntent, and the notification is still
            // shown.
            PendingIntent activity = intent == null ? null : PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            availability.showErrorNotification(context, status, activity);
        }
    }
}
