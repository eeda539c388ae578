// Compile-only stand-in for the Play-services ads MediaContent around the remote media content (no ad is ever loaded).
package com.google.android.gms.ads;

public class MediaContent {
    public MediaContent(Object content) {
    }
}
