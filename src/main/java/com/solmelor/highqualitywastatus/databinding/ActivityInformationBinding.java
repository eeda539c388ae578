/*
 * Holds the information layout's root and its child views as untyped references, set once by the
 * constructor.
 */
package com.solmelor.highqualitywastatus.databinding;

/**
 * View binding of activity_information.
 */
public final class ActivityInformationBinding {
    public final Object root, belowlayout, dotsLayout, backButton, nextButton, pager;

    /**
     * All parameters are Object, so argument order is the only thing keeping each view in its
     * field.
     */
    public ActivityInformationBinding(Object root, Object belowlayout, Object dotsLayout, Object backButton, Object nextButton, Object pager) {
        this.root = root;
        this.belowlayout = belowlayout;
        this.dotsLayout = dotsLayout;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.pager = pager;
    }
}
