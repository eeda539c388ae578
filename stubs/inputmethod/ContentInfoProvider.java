// Compile-only stand-in for AndroidX InputContentInfoCompatImpl (the app never runs it).
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoProvider {
    ClipDescription getDescription();

    Object getInputContentInfo();

    Uri getContentUri();

    Uri getLinkUri();

    void requestPermission();
}
