// Compile-only stand-in for AppCompat's CascadingMenuPopup (the app never runs it).
package menu;

import android.os.Handler;
import java.util.List;

public class CascadingPopup {
    public Handler hoverHandler;
    public List showingMenus;
}
