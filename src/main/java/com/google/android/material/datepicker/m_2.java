package com.google.android.material.datepicker;

import android.view.View;

import com.solmelor.highqualitywastatus.PrivacyPolicyActivity;

/**
 * Merged click listener; kind 5 is the privacy-policy back button.
 */
public final class m_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            ((PrivacyPolicyActivity) target).finish();
        }
    }
}
