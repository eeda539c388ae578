// Stand-in for AndroidX DialogFragment: shown by a Transaction, which shows the dialog from onCreateDialog().
package fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogFragmentBase implements DialogInterface.OnCancelListener {
    public boolean dismissed, shownByMe, showsDialog = true;
    public HostCallback host;
    public Dialog currentDialog;
    public Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Context getHostContext() {
        return host == null ? null : host.activity;
    }

    public Dialog onCreateDialog() {
        return new Dialog(getHostContext());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    /**
     * Only closes the dialog; AndroidX's dismiss also removes the fragment through a transaction.
     */
    public void dismiss() {
        dismissed = true;
        if (currentDialog != null) currentDialog.dismiss();
    }
}
