// Compile-only stand-in for Material's DropdownMenuEndIconDelegate (the app never runs it).
package endicons;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean dropdownShown;

    public void updateIcon(boolean shown) {
    }
}
