// Stand-in for the Play-services ads MediaContent (its implementation around the remote media content; compile-only: no ad is ever loaded).
package com.google.android.gms.ads;

public class MediaContent {
    public MediaContent(Object content) {
    }
}
