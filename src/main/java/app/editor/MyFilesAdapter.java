/*
 * Shows a list of saved file paths, each row with name, modified time, thumbnail and selection
 * mark. Each bind also updates the owning activity's delete and select-all buttons. Selection
 * lives in the activity's statusFiles, and thumbnails come from its videoFiles at the same
 * position, so both must stay aligned with files. Taps go to StatusItemClickListener, with one
 * action code per control.
 */
package app.editor;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelor.highqualitywastatus.MyHDStatusActivity;
import com.solmelor.highqualitywastatus.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class MyFilesAdapter extends RecyclerView.Adapter {

    public final MyHDStatusActivity activity;

    /**
     * Raw list of path strings, cast to String on each read.
     */
    public final ArrayList files;

    public MyFilesAdapter(MyHDStatusActivity activity, ArrayList files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_myfiles, recyclerView, false);
        return new MyFilesViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyFilesViewHolder itemHolder = (MyFilesViewHolder) holder;
        itemHolder.nameView.setText(new File((String) files.get(position)).getName());
        long lastModified = new File((String) this.files.get(position)).lastModified();
        // Uses the device locale and a 12-hour clock with an am/pm marker; a new formatter is
        // built on each bind.
        String date = new SimpleDateFormat("dd-MM-yyyy  hh:mm:ss a", Locale.getDefault()).format(new Date(lastModified));
        itemHolder.dateView.setText(date);
        // Expects videoFiles to hold a Bitmap at every position that files has.
        itemHolder.tagIcon.setImageBitmap((Bitmap) this.activity.videoFiles.get(position));
        int resId;
        // statusFiles holds selected positions. The delete button is shown only while at least one
        // position is selected.
        if (!activity.statusFiles.isEmpty()) {
            activity.binding.deleteButton.setVisibility(View.VISIBLE);
            if (activity.statusFiles.contains(position)) {
                resId = R.drawable.selected;
            } else {
                resId = R.drawable.unselected;
            }
        } else {
            activity.binding.deleteButton.setVisibility(View.GONE);
            resId = R.drawable.unselected;
        }
        itemHolder.checkIcon.setImageResource(resId);
        // The select-all icon shows only when every item is selected, for example 5 of 5; with 4
        // of 5 the other icon shows.
        if (activity.statusFiles.size() == this.files.size()) {
            resId = R.drawable.select_all;
        } else {
            resId = R.drawable.unselect_all;
        }
        activity.binding.selectAllButton.setImageResource(resId);
        // Actions 0, 1 and 2 tell the shared listener which control was tapped: the row, the share
        // button or the check icon.
        itemHolder.touchArea.setOnClickListener(new StatusItemClickListener(this, position, 0));
        itemHolder.shareButton.setOnClickListener(new StatusItemClickListener(this, position, 1));
        itemHolder.checkIcon.setOnClickListener(new StatusItemClickListener(this, position, 2));
    }
}
