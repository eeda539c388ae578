/*
 * Click listener that finishes the privacy page when its kind is 5; for any other kind a click
 * does nothing.
 */
package app.editor;

import android.view.View;

import com.solmelor.highqualitywastatus.PrivacyPolicyActivity;

/**
 * Click listener of the privacy page's back button (kind 5).
 */
public final class PrivacyPolicyBackListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PrivacyPolicyBackListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // target must be a PrivacyPolicyActivity for kind 5, or the cast throws.
        if (kind == 5) {
            ((PrivacyPolicyActivity) target).finish();
        }
    }
}
