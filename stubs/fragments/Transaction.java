// Stand-in for AndroidX BackStackRecord: commitInternal adds its dialog fragments at once, showing their dialogs.
package fragments;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

public final class Transaction {
    public final FragmentRegistry manager;
    public boolean reorderingAllowed;
    public final List<DialogFragmentBase> added = new ArrayList<>();

    public Transaction(FragmentRegistry manager) {
        this.manager = manager;
    }

    /** Command 1 is "add"; fragments here have no container and are not looked up, so containerId and tag are ignored. */
    public void addOperation(int containerId, DialogFragmentBase fragment, String tag, int command) {
        if (command == 1) added.add(fragment);
    }

    public void commitInternal(boolean allowStateLoss) {
        for (DialogFragmentBase fragment : added) {
            fragment.host = manager.host;
            if (!fragment.showsDialog) continue;
            Dialog dialog = fragment.onCreateDialog();
            fragment.currentDialog = dialog;
            dialog.setOnCancelListener(fragment);
            dialog.show();
        }
    }
}
