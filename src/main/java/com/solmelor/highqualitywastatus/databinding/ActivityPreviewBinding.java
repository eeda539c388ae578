/*
 * Holds the preview layout's root and its child views as untyped references, set once by the
 * constructor. Callers cast each one to its view type before use.
 */
package com.solmelor.highqualitywastatus.databinding;

/**
 * View binding of activity_preview.
 */
public final class ActivityPreviewBinding {
    /**
     * countryCodeText must be a TextView and flagImg an ImageView: the country-picked callback
     * casts them to these types.
     */
    public final Object root, adViewContainer, backbtn, bottomspace, countryCodePicker,
            countryCodeText, flagImg, headertxt, informationbtn, layoutSurfaceView, numberInput,
            numberLayout, playerView, relativeLayout2, sendBtn, tvNativeexit;

    /**
     * Positional Object parameters mean argument order alone decides which view lands in which
     * field.
     */
    public ActivityPreviewBinding(Object root, Object adViewContainer, Object backbtn,
                                  Object bottomspace, Object countryCodePicker,
                                  Object countryCodeText, Object flagImg, Object headertxt,
                                  Object informationbtn, Object layoutSurfaceView,
                                  Object numberInput, Object numberLayout, Object playerView,
                                  Object relativeLayout2, Object sendBtn, Object tvNativeexit) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.backbtn = backbtn;
        this.bottomspace = bottomspace;
        this.countryCodePicker = countryCodePicker;
        this.countryCodeText = countryCodeText;
        this.flagImg = flagImg;
        this.headertxt = headertxt;
        this.informationbtn = informationbtn;
        this.layoutSurfaceView = layoutSurfaceView;
        this.numberInput = numberInput;
        this.numberLayout = numberLayout;
        this.playerView = playerView;
        this.relativeLayout2 = relativeLayout2;
        this.sendBtn = sendBtn;
        this.tvNativeexit = tvNativeexit;
    }
}
