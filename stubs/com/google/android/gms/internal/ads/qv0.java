// Compile-only stand-in for a Play services ads overlay event (the app never runs it).
package com.google.android.gms.internal.ads;

public class qv0 {
    public int code;
    public String token;
}
