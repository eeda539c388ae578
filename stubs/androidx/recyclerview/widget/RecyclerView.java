// Stand-in for AndroidX RecyclerView: a vertical scrolling list that creates and binds a row for every item of its RecyclerView.Adapter (nested here with RecyclerView.ViewHolder).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public final LinearLayout rows;
    public Adapter adapter;

    // Stand-in for RecyclerView.Adapter: getItemCount(), onCreateViewHolder() creates a row holder, onBindViewHolder() binds it; mObservable.notifyChanged() = notifyDataSetChanged.
    public abstract static class Adapter {
        public final DataObservable mObservable = new DataObservable();

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    // Stand-in for RecyclerView.ViewHolder: keeps the row's view.
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter a) {
        adapter = a;
        a.mObservable.list = this;
        bind();
    }

    // Rebuilds every row: onCreateViewHolder() makes the holder, onBindViewHolder() binds it.
    void bind() {
        rows.removeAllViews();
        for (int k = 0, n = adapter.getItemCount(); k < n; k++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, k);
            rows.addView(holder.itemView);
        }
    }
}
