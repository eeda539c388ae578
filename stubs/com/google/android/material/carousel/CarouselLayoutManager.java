// Compile-only stand-in for Material's CarouselLayoutManager (the app never runs it).
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void refreshKeylineState() {
    }
}
