// Compile-only stand-in for a Play services ads listener (the app never runs it).
package com.google.android.gms.internal.ads;

public interface o7_2 {
    void a(q7_2 event);
}
