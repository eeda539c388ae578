/*
 * Dismisses the dialog it was built with when clicked. Every action value, 0 through 5 and any
 * other, does exactly the same thing, so the number passed in changes nothing.
 */
package app.editor;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener for dismissing dialogs.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The error dialog in EditorButtonListener passes action 0.
        switch (action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1:
                dialog.dismiss();
                break;
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                dialog.dismiss();
                break;
            }
            case 4: {
                dialog.dismiss();
                break;
            }
            case 5: {
                dialog.dismiss();
                break;
            }
            default:
                dialog.dismiss();
                break;
        }
    }
}
