/*
 * Holds the privacy layout's root, back button, header layout and web view as untyped references,
 * set once by the constructor.
 */
package com.solmelor.highqualitywastatus.databinding;

/**
 * View binding of activity_privacy_policy.
 */
public final class ActivityPrivacyPolicyBinding {
    public final Object root, backbtn, relativeLayout2, wvprivacy;

    public ActivityPrivacyPolicyBinding(Object root, Object backbtn, Object relativeLayout2, Object wvprivacy) {
        this.root = root;
        this.backbtn = backbtn;
        this.relativeLayout2 = relativeLayout2;
        this.wvprivacy = wvprivacy;
    }
}
