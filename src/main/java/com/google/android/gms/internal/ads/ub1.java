package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View-binding lookup.
 */
public final class ub1 {
    /** The view with this id under root, or null. */
    public static View e(View root, int id) {
        return root.findViewById(id);
    }
}
