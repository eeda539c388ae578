package com.solmelor.highqualitywastatus.databinding;

/**
 * View binding of activity_information.
 */
public final class ActivityInformationBinding {
    public final Object root, belowlayout, dotsLayout, leftBtn, rightBtn, viewPage;

    public ActivityInformationBinding(Object root, Object belowlayout, Object dotsLayout, Object leftBtn, Object rightBtn, Object viewPage) {
        this.root = root;
        this.belowlayout = belowlayout;
        this.dotsLayout = dotsLayout;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.viewPage = viewPage;
    }
}
