// Stand-in for the Play-services ads remote native-ad interface (compile-only: no ad is ever loaded).
package com.google.android.gms.internal.ads;

public interface zj {
    String getHeadline();

    Object getMediaContent();
}
