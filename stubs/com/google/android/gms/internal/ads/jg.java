// Stand-in for the Play-services ads flag definitions.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class jg {
    public static final lh backgroundInitEnabled = new lh(Boolean.FALSE), ignoreOverlayToken = new lh(Boolean.FALSE);

    /** Loads the flags; the defaults are all there is. */
    public static void load(Context context) {
    }
}
