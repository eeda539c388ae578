// Compile-only stand-in for a Play services ads event (the app never runs it).
package com.google.android.gms.internal.ads;

public class q7_2 {
}
