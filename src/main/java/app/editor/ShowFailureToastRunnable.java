package app.editor;

import android.widget.Toast;

import com.solmelor.highqualitywastatus.EditorActivity;

/**
 * Dismisses the loading dialog and shows a failure toast.
 */
public final class ShowFailureToastRunnable implements Runnable {
    public final EditorActivity activity;
    public final int action;

    public ShowFailureToastRunnable(EditorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Dismisses the loading dialog so the editor is usable again. Both action values behave the
     * same.
     */
    @Override
    public final void run() {
        switch (action) {
            case 0:
                activity.dialog.dismiss();
                Toast.makeText(activity, "Failed to generate, Try again", Toast.LENGTH_SHORT).show();
                break;
            default:
                activity.dialog.dismiss();
                Toast.makeText(activity, "Failed to generate, Try again", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
