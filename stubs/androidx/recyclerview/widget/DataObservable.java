// Stand-in for AndroidX RecyclerView.AdapterDataObservable: notifyChanged() (what notifyDataSetChanged calls) rebinds the rows of the list showing the adapter.
package androidx.recyclerview.widget;

public class DataObservable {
    public RecyclerView list;

    public void notifyChanged() {
        if (list != null && list.adapter != null) list.bind();
    }
}
