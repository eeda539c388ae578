// Stand-in for a Play-services ads flag (experiment switch): get() gives its default value.
package com.google.android.gms.internal.ads;

public class lh {
    public static final lh initOnBgExecutor = new lh(Boolean.FALSE), initOnAltExecutor = new lh(Boolean.FALSE);
    public final Object value;

    public lh(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
