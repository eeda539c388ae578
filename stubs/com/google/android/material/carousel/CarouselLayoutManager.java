// Compile-only stand-in for Material's CarouselLayoutManager (no job reaches it).
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void refreshKeylineState() {
    }
}
