// Stand-in for AndroidX RecyclerView.ViewHolder: keeps the row's view.
package androidx.recyclerview.widget;

import android.view.View;

public class e1_2 {
    public final View itemView;

    public e1_2(View itemView) {
        this.itemView = itemView;
    }
}
