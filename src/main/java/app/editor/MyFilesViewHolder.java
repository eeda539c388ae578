/*
 * Holds the views of one row in the file list, looked up once by id when the holder is built, so
 * binding a row needs no further findViewById calls. All six fields are final and read from the
 * item view's layout.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmelor.highqualitywastatus.R;

public final class MyFilesViewHolder extends RecyclerView.ViewHolder {
    public final TextView dateView;
    public final LinearLayout touchArea;
    public final TextView nameView;

    public final ImageView checkIcon;
    public final ImageView shareButton;
    public final ImageView tagIcon;

    public MyFilesViewHolder(View itemView) {
        super(itemView);
        dateView = itemView.findViewById(R.id.file_date);
        touchArea = itemView.findViewById(R.id.file_touch);
        nameView = itemView.findViewById(R.id.file_name);

        checkIcon = itemView.findViewById(R.id.check_file);
        shareButton = itemView.findViewById(R.id.share_btn);
        tagIcon = itemView.findViewById(R.id.tagicon);
    }
}
