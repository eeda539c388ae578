// Compile-only stand-in for a Play services ads event receiver (the app never runs it).
package com.google.android.gms.internal.ads;

public class pt {
    public void b(q7_2 event) {
    }
}
