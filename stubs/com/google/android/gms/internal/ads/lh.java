// Stand-in for a Play-services ads flag (experiment switch): l() gives its default value.
package com.google.android.gms.internal.ads;

public class lh {
    public static final lh a = new lh(Boolean.FALSE), b = new lh(Boolean.FALSE);
    public final Object value;

    public lh(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
