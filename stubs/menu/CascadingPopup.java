// Compile-only stand-in for AppCompat's CascadingMenuPopup (no job reaches it).
package menu;

import android.os.Handler;
import java.util.List;

public class CascadingPopup {
    public Handler hoverHandler;
    public List showingMenus;
}
