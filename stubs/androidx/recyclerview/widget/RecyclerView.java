// Stand-in for AndroidX RecyclerView: a vertical scrolling list that creates and binds a row for every item of its e0_2 adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public final LinearLayout rows;
    public e0_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public e0_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(e0_2 a) {
        adapter = a;
        a.a.list = this;
        bind();
    }

    // Rebuilds every row: d() makes the holder, c() binds it.
    void bind() {
        rows.removeAllViews();
        for (int k = 0, n = adapter.a(); k < n; k++) {
            e1_2 holder = adapter.d(this);
            adapter.c(holder, k);
            rows.addView(holder.itemView);
        }
    }
}
