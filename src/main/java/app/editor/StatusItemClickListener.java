/*
 * Handles taps on one row of the saved-status list, with the row position and action code fixed at
 * construction. Preview and share first drop any active selection. Share then turns the file path
 * into a content URI by matching it against the FileProvider roots for this app's authority. The
 * default action toggles the row in the activity's statusFiles selection and shows the delete
 * button only while something is selected.
 */
package app.editor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.solmelor.highqualitywastatus.PreviewActivity;
import com.solmelor.highqualitywastatus.R;

import common.AppState;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class StatusItemClickListener implements View.OnClickListener {
    public final int action;
    public final MyFilesAdapter adapter;
    public final int position;

    public StatusItemClickListener(MyFilesAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0 -> {
                // Any multi-select is cleared first so the list is not left in selection mode.
                if (!this.adapter.activity.statusFiles.isEmpty()) {
                    this.adapter.activity.statusFiles = new ArrayList<>();
                    this.adapter.activity.binding.selectAllButton.setImageResource(R.drawable.unselect_all);
                    this.adapter.activity.binding.deleteButton.setVisibility(View.GONE);
                    this.adapter.activity.binding.fileList.getAdapter().mObservable.notifyChanged();
                }
                AppState.previewPath = (String) this.adapter.files.get(this.position);
                this.adapter.activity.startActivity(new Intent(this.adapter.activity, PreviewActivity.class));
                // The gallery activity finishes, which removes it from the back stack behind the
                // preview.
                this.adapter.activity.finish();
            }
            case 1 -> {
                if (!this.adapter.activity.statusFiles.isEmpty()) {
                    this.adapter.activity.statusFiles = new ArrayList<>();
                    this.adapter.activity.binding.selectAllButton.setImageResource(R.drawable.unselect_all);
                    this.adapter.activity.binding.deleteButton.setVisibility(View.GONE);
                    this.adapter.activity.binding.fileList.getAdapter().mObservable.notifyChanged();
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "I created this HD status using this amazing application " + this.adapter.activity.getString(R.string.app_name) + ". Click on the link to download now http://play.google.com/store/apps/details?id=" + this.adapter.activity.getPackageName());
                // The authority is the package name plus .provider, and it is used to look up the
                // provider's configured roots.
                String authority = this.adapter.activity.getPackageName() + ".provider";
                File file = new File((String) this.adapter.files.get(this.position));
                FileProvider.SimplePathStrategy provider = FileProvider.getPathStrategy(0, adapter.activity, authority);
                String filePath;
                try {
                    filePath = file.getCanonicalPath();
                } catch (IOException ex) {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                }
                // Pick the most specific configured root that contains the file
                Map.Entry mostSpecific = null;
                // The longest matching root wins. With roots /a (key x) and /a/b (key y), a file
                // /a/b/c.jpg matches both, and y is chosen.
                for (Map.Entry root : (Set<Map.Entry>) provider.roots.entrySet()) {
                    String rootPath = ((File) root.getValue()).getPath();
                    if (FileProvider.SimplePathStrategy.belongsToRoot(filePath, rootPath)
                            && (mostSpecific == null || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                        mostSpecific = root;
                    }
                }

                // A file outside every root throws here instead of opening the chooser.
                if (mostSpecific == null) {
                    throw new IllegalArgumentException(com.google.android.material.datepicker.f_2.concat("Failed to find configured root that contains ", filePath));
                }

                String rootPath = ((File) mostSpecific.getValue()).getPath();
                // Drops the root prefix and its separator. Root /a/b with file /a/b/c/d.jpg gives
                // c/d.jpg. A root that ends in a slash already covers the separator.
                String relPath = filePath.substring(rootPath.endsWith("/") ? rootPath.length() : rootPath.length() + 1);

                Uri contentUri = new Uri.Builder()
                        .scheme("content")
                        .authority(provider.authority)
                        .encodedPath(Uri.encode((String) mostSpecific.getKey())
                                + '/'
                                + Uri.encode(relPath, "/"))
                        .build();
                intent.putExtra("android.intent.extra.STREAM", contentUri);
                this.adapter.activity.startActivity(Intent.createChooser(intent, "Share using"));
            }
            default -> {
                if (adapter.activity.statusFiles.contains(position)) {
                    // Boxed so the position is removed as a value, since remove(int) would remove
                    // by index.
                    adapter.activity.statusFiles.remove(Integer.valueOf(position));
                } else {
                    adapter.activity.statusFiles.add(position);
                }
                if (adapter.activity.statusFiles.isEmpty()) {
                    adapter.activity.binding.deleteButton.setVisibility(View.GONE);
                } else {
                    adapter.activity.binding.deleteButton.setVisibility(View.VISIBLE);
                }
                // Unlike the other branches, this one notifies this adapter directly.
                adapter.mObservable.notifyChanged();
            }
        }
    }
}
