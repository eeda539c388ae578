// Compile-only stand-in for Play services' GoogleApiAvailability (the app never runs it).
package app.ads;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class ApiAvailability {
    public int checkAvailability(Context context) {
        return 0;
    }

    public Intent getResolutionIntent(int status, Context context, String tag) {
        return null;
    }

    public void showErrorNotification(Context context, int status, PendingIntent intent) {
    }
}
