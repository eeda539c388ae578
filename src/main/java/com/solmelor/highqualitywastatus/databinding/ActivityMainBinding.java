package com.solmelor.highqualitywastatus.databinding;

/**
 * View binding of activity_main. drawer is the root DrawerLayout again; mainContent holds the binding
 * of the included content_main (ContentMainBinding).
 */
public final class ActivityMainBinding {
    public final Object root, drawer, drawerSubLayout, informationLy, informationLyImg, informationLyTxt,
            mainContent, overlayout, privacypolicyLy, privacypolicyLyImg, privacypolicyLyTxt, rateappImg,
            rateappLy, rateappTxt, shareappsLy, shareappsLyImg, shareappsLyTxt;

    public ActivityMainBinding(Object root, Object drawer, Object drawerSubLayout, Object informationLy,
                               Object informationLyImg, Object informationLyTxt, Object mainContent,
                               Object overlayout, Object privacypolicyLy, Object privacypolicyLyImg,
                               Object privacypolicyLyTxt, Object rateappImg, Object rateappLy, Object rateappTxt,
                               Object shareappsLy, Object shareappsLyImg, Object shareappsLyTxt) {
        this.root = root;
        this.drawer = drawer;
        this.drawerSubLayout = drawerSubLayout;
        this.informationLy = informationLy;
        this.informationLyImg = informationLyImg;
        this.informationLyTxt = informationLyTxt;
        this.mainContent = mainContent;
        this.overlayout = overlayout;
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
