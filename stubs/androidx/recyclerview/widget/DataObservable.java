// Stand-in for AndroidX RecyclerView.AdapterDataObservable: b() (notifyDataSetChanged) rebinds the rows of the list showing the adapter.
package androidx.recyclerview.widget;

public class DataObservable {
    public RecyclerView list;

    public void b() {
        if (list != null && list.adapter != null) list.bind();
    }
}
