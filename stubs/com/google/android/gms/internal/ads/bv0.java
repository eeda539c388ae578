// Compile-only stand-in for a Play services internal Handler (the app never runs it).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class bv0 extends Handler {
    public bv0(Looper looper, int kind) {
        super(looper);
    }
}
