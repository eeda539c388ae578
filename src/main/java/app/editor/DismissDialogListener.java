package app.editor;

import android.content.DialogInterface;

/**
 * The click changes no state: the dialog closes by itself.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int button) {
    }
}
