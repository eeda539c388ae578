// Stand-in for AndroidX RecyclerView.Adapter: a() item count, d() creates a row holder, c() binds it; a.b() = notifyDataSetChanged.
package androidx.recyclerview.widget;

public abstract class e0_2 {
    public final DataObservable a = new DataObservable();

    public abstract int a();

    public abstract e1_2 d(RecyclerView parent);

    public abstract void c(e1_2 holder, int position);
}
