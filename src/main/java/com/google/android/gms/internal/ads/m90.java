package com.google.android.gms.internal.ads;

/**
 * View binding of activity_main: a root, b drawer, c drawer_sub_layout, d information_ly, e/f its
 * icon/text, g the main_content binding (i3_2), h overlayout, i privacypolicy_ly, j/k its icon/text,
 * l rateapp_img, m rateapp_ly, n rateapp_txt, o shareapps_ly, p/q its icon/text.
 */
public final class m90 {
    public final Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q;

    public m90(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
               Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q) {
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
        this.q = q;
    }
}
