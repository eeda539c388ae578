// Compile-only stand-in for AppCompat's MenuItemHoverListener (no job reaches it).
package androidx.appcompat.widget;

import android.view.MenuItem;
import menu.MenuEntry;
import menu.MenuModel;

public interface j2_2 {
    void b(MenuModel menu, MenuEntry item);

    void d(MenuModel menu, MenuItem item);
}
