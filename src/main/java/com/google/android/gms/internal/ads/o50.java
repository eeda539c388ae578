package com.google.android.gms.internal.ads;

/**
 * View binding of activity_editor (layout 1) or activity_preview (layout 2): a is the root, b..p
 * the views in constructor order.
 */
public final class o50 {
    public final Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p;

    public o50(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
               Object j, Object k, Object l, Object m, Object n, Object o, Object p, int layout) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
