package app.editor;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import fragments.ScreenBackCallback;

import com.solmelor.highqualitywastatus.EditorActivity;
import com.solmelor.highqualitywastatus.MyHDStatusActivity;

import java.io.File;

import common.AppState;

/**
 * Handles the confirm buttons of the exit and delete dialogs.
 */
public final class DeleteConfirmListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Dialog dialog;

    /**
     * target must be a ScreenBackCallback for action 0 and a MyHDStatusActivity for any other action. A mismatch
     * throws ClassCastException.
     */
    public DeleteConfirmListener(Object target, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ScreenBackCallback backCallback = (ScreenBackCallback) target;
                dialog.dismiss();
                // The editor is reached through the callback's owner field. It shows the fullscreen ad and
                // then closes.
                EditorActivity activity = (EditorActivity) backCallback.owner;
                activity.showFullscreenAd();
                activity.finish();
                break;
            default:
                MyHDStatusActivity myHDStatusActivity = (MyHDStatusActivity) target;
                dialog.dismiss();
                int toastLength = Toast.LENGTH_SHORT;
                int index = 0;
                while (true) {
                    // statusFiles holds indexes into imageFiles. Each indexed path is deleted in
                    // order, and an empty selection deletes nothing but still shows the toast.
                    if (index >= myHDStatusActivity.statusFiles.size()) {
                        break;
                    } else {
                        new File((String) myHDStatusActivity.imageFiles.get(((Integer) myHDStatusActivity.statusFiles.get(index)).intValue())).delete();
                        index++;
                    }
                }
                Toast.makeText(myHDStatusActivity.getApplicationContext(), "Deleted", toastLength).show();
                // Re-clicks the tab for the current storage mode: 1 is images and 2 is videos. Any
                // other value skips this step.
                if (AppState.storageMode == 1) {
                    myHDStatusActivity.binding.imagesTab.performClick();
                } else if (AppState.storageMode == 2) {
                    myHDStatusActivity.binding.videosTab.performClick();
                }
                break;
        }
    }
}
