/*
 * Holds the main layout's root, its drawer views and the included content binding as untyped
 * references, all set once by the constructor. Callers cast each one before use.
 */
package com.solmelor.highqualitywastatus.databinding;

/**
 * View binding of activity_main. drawerLayout is the root DrawerLayout again; mainContent holds the binding
 * of the included content_main (ContentMainBinding).
 */
public final class ActivityMainBinding {
    /**
     * mainContent is not a view: it must be cast to ContentMainBinding, not to a View type.
     */
    public final Object root, drawerLayout, drawerSubLayout, informationLy, informationLyImg, informationLyTxt,
            mainContent, overlayView, privacypolicyLy, privacypolicyLyImg, privacypolicyLyTxt, rateappImg,
            rateappLy, rateappTxt, shareappsLy, shareappsLyImg, shareappsLyTxt;

    /**
     * Positional Object parameters mean a swapped pair, such as an image and its text, compiles
     * and fails only when it is cast.
     */
    public ActivityMainBinding(Object root, Object drawerLayout, Object drawerSubLayout, Object informationLy,
                               Object informationLyImg, Object informationLyTxt, Object mainContent,
                               Object overlayView, Object privacypolicyLy, Object privacypolicyLyImg,
                               Object privacypolicyLyTxt, Object rateappImg, Object rateappLy, Object rateappTxt,
                               Object shareappsLy, Object shareappsLyImg, Object shareappsLyTxt) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.drawerSubLayout = drawerSubLayout;
        this.informationLy = informationLy;
        this.informationLyImg = informationLyImg;
        this.informationLyTxt = informationLyTxt;
        this.mainContent = mainContent;
        this.overlayView = overlayView;
        this.privacypolicyLy = privacypolicyLy;
        this.privacypolicyLyImg = privacypolicyLyImg;
        this.privacypolicyLyTxt = privacypolicyLyTxt;
        this.rateappImg = rateappImg;
        this.rateappLy = rateappLy;
        this.rateappTxt = rateappTxt;
        this.shareappsLy = shareappsLy;
        this.shareappsLyImg = shareappsLyImg;
        this.shareappsLyTxt = shareappsLyTxt;
    }
}
