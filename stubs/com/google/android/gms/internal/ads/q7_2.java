// Compile-only stand-in for a Play services ads event (no job reaches it).
package com.google.android.gms.internal.ads;

public class q7_2 {
}
