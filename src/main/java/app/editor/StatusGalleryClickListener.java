/*
 * Handles the saved-status screen's controls by action code: back, two storage tabs, delete
 * confirmation and select-all. Both tab branches set AppState.storageMode and reload from the same
 * app-named folder under the first external media directory, so the mode is what tells the tabs
 * apart. Selection lives in the activity's statusFiles list of item positions. The select-all
 * branch rebuilds that list and refreshes the file list.
 */
package app.editor;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmelor.highqualitywastatus.MyHDStatusActivity;
import com.solmelor.highqualitywastatus.R;

import common.AppState;

import java.util.ArrayList;

public final class StatusGalleryClickListener implements View.OnClickListener {
    public final int action;
    public final MyHDStatusActivity activity;

    public StatusGalleryClickListener(MyHDStatusActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0 -> {
                // Routes through the back dispatcher so that registered back callbacks still run.
                this.activity.getBackPressedDispatcher().onBackPressed();
            }
            case 1 -> {
                this.activity.binding.firstTabIndicator.setVisibility(View.VISIBLE);
                this.activity.binding.secondTabIndicator.setVisibility(View.GONE);
                AppState.storageMode = 1;
                // Same folder path as the second tab. Only the storage mode differs.
                this.activity.loadFiles(this.activity.getExternalMediaDirs()[0] + "/" + this.activity.getResources().getString(R.string.app_name));
            }
            case 2 -> {
                this.activity.binding.firstTabIndicator.setVisibility(View.GONE);
                this.activity.binding.secondTabIndicator.setVisibility(View.VISIBLE);
                AppState.storageMode = 2;
                this.activity.loadFiles(this.activity.getExternalMediaDirs()[0] + "/" + this.activity.getResources().getString(R.string.app_name));
            }
            case 3 -> {
                MyHDStatusActivity activity = this.activity;
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The window background is transparent, so only the layout's own background
                // shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_confirmation);
                dialog.setCancelable(false);
                ((TextView) dialog.findViewById(R.id.header_txt)).setText("Delete");
                ((TextView) dialog.findViewById(R.id.info_text)).setText("Do you want to delete\nselected files?");
                ((ImageView) dialog.findViewById(R.id.no_btn)).setOnClickListener((View.OnClickListener) new DialogDismissListener(dialog, 4));
                ((ImageView) dialog.findViewById(R.id.yes_btn)).setOnClickListener((View.OnClickListener) new DeleteConfirmListener(activity, dialog, 1));
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.dimAmount = (float) 0.98;
                dialog.getWindow().setAttributes(lp);
                dialog.show();
            }
            default -> {
                // Everything counts as selected when the selection size equals the item count.
                // With 0 items both are 0, so this branch clears the selection and hides delete.
                // Otherwise, for example with 1 of 3 selected, the list becomes [0, 1, 2].
                if (this.activity.statusFiles.size() == this.activity.imageFiles.size()) {
                    // A fresh list replaces the old one rather than clearing it in place.
                    this.activity.statusFiles = new ArrayList<>();
                    this.activity.binding.selectAllButton.setImageResource(R.drawable.unselect_all);
                    this.activity.binding.deleteButton.setVisibility(View.GONE);
                } else {
                    this.activity.statusFiles = new ArrayList<>();
                    for (int i = 0; i < this.activity.imageFiles.size(); i++) {
                        this.activity.statusFiles.add(i);
                    }
                    this.activity.binding.deleteButton.setVisibility(View.VISIBLE);
                    this.activity.binding.selectAllButton.setImageResource(R.drawable.select_all);
                }
                // The list's adapter is notified so every row redraws its selection state.
                this.activity.binding.fileList.getAdapter().mObservable.notifyChanged();
            }
        }
    }
}
