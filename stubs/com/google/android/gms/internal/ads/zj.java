// Compile-only stand-in for the Play-services ads remote native-ad interface (no ad is ever loaded).
package com.google.android.gms.internal.ads;

public interface zj {
    String getHeadline();

    Object getMediaContent();
}
