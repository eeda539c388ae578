/*
 * Holds the editor layout's root and its child views as untyped references, all set once by the
 * constructor. Callers cast each one to its view type before use.
 */
package com.solmelor.highqualitywastatus.databinding;

/**
 * View binding of activity_editor.
 */
public final class ActivityEditorBinding {
    /**
     * Every field is Object, so a view passed into the wrong slot still compiles and fails only at
     * its cast.
     */
    public final Object root, adViewContainer, checkBox, autorotateLayout, backbtn, compressBtn,
            flipBtn, headertxt, imageEditOptions, imageView, previewlist, relativeLayout2,
            rotateBtn, tvNativeexit, videoHdView, videoTrimmer;

    /**
     * Arguments are assigned positionally and in the same order as the fields, so a caller must
     * pass the views in exactly this order.
     */
    public ActivityEditorBinding(Object root, Object adViewContainer, Object checkBox,
                                 Object autorotateLayout, Object backbtn, Object compressBtn,
                                 Object flipBtn, Object headertxt, Object imageEditOptions,
                                 Object imageView, Object previewlist, Object relativeLayout2,
                                 Object rotateBtn, Object tvNativeexit, Object videoHdView,
                                 Object videoTrimmer) {
        this.root = root;
        this.adViewContainer = adViewContainer;
        this.checkBox = checkBox;
        this.autorotateLayout = autorotateLayout;
        this.backbtn = backbtn;
        this.compressBtn = compressBtn;
        this.flipBtn = flipBtn;
        this.headertxt = headertxt;
        this.imageEditOptions = imageEditOptions;
        this.imageView = imageView;
        this.previewlist = previewlist;
        this.relativeLayout2 = relativeLayout2;
        this.rotateBtn = rotateBtn;
        this.tvNativeexit = tvNativeexit;
        this.videoHdView = videoHdView;
        this.videoTrimmer = videoTrimmer;
    }
}
