// Stand-in for AndroidX ActivityResultLauncher<Intent>: launch(intent) starts it for a result under its own request code.
package launcher;

import android.app.Activity;
import android.content.Intent;

public class ActivityLauncher {
    public final Activity host;
    public final int requestCode;

    public ActivityLauncher(Activity host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
    }

    public void launch(Intent intent) {
        host.startActivityForResult(intent, requestCode);
    }
}
