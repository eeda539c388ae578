package app.editor;

import android.content.DialogInterface;

import com.solmelor.highqualitywastatus.MainActivity;

/**
 * The click only reads a static flag and changes no state.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int button) {
        boolean hasStoragePermission = MainActivity.hasStoragePermission;
    }
}
