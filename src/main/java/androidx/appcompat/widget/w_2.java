package androidx.appcompat.widget;

/**
 * View binding of activity_information: a root, b belowlayout, c dots_layout, d left_btn,
 * e right_btn, f viewPage.
 */
public final class w_2 {
    public final Object a, b, c, d, e, f;

    public w_2(Object a, Object b, Object c, Object d, Object e, Object f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
