/*
 * Dialog fragment that shows a dialog set by the caller, or else a lazily built empty AlertDialog,
 * and passes cancellation to an optional listener.
 */
package app.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import checks.Checks;

import fragments.DialogFragmentBase;
import fragments.FragmentRegistry;
import fragments.Transaction;

public class ErrorDialogFragment extends DialogFragmentBase {

    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    @Override
    public final Dialog onCreateDialog() {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // With no dialog set, showsDialog is cleared and one empty AlertDialog is built from
            // the host context, then reused on later calls; a null host context stops at
            // Checks.notNull.
            this.showsDialog = false;
            if (this.alertDialog == null) {
                Context context = getHostContext();
                Checks.notNull(context);
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }

    public final void show(FragmentRegistry manager, String tag) {
        // Resets the dismissed state and marks the fragment as shown by itself before the add
        // transaction is committed.
        this.dismissed = false;
        this.shownByMe = true;
        // Throws NullPointerException at once if manager is null.
        manager.getClass();
        Transaction transaction = new Transaction(manager);
        transaction.reorderingAllowed = true;
        transaction.addOperation(0, this, tag, 1);
        transaction.commitInternal(false);
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
