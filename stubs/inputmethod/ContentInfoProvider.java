// Compile-only stand-in for AndroidX InputContentInfoCompatImpl (no job reaches it).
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
