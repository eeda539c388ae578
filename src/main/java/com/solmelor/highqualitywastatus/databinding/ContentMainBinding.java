/*
 * Holds the included main content's root and its buttons and ad areas as untyped references, set
 * once by the constructor.
 */
package com.solmelor.highqualitywastatus.databinding;

/**
 * View binding of content_main (included in activity_main as main_content).
 */
public final class ContentMainBinding {
    /**
     * Every field is Object; each is cast where it is used, so a wrong view surfaces only at that
     * cast.
     */
    public final Object root, adlayout, flAdplaceholder, moreBtn, myHdStatusBtn, selectImageBtn, selectVideoBtn;

    public ContentMainBinding(Object root, Object adlayout, Object flAdplaceholder, Object moreBtn, Object myHdStatusBtn,
                              Object selectImageBtn, Object selectVideoBtn) {
        this.root = root;
        this.adlayout = adlayout;
        this.flAdplaceholder = flAdplaceholder;
        this.moreBtn = moreBtn;
        this.myHdStatusBtn = myHdStatusBtn;
        this.selectImageBtn = selectImageBtn;
        this.selectVideoBtn = selectVideoBtn;
    }
}
