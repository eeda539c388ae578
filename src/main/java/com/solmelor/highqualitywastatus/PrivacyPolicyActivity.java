/*
 * Shows a bundled privacy policy page. onCreate inflates the layout and looks up the back button,
 * header and web view one by one, then builds the binding from them. It then wires the back button
 * and loads a local HTML asset into the web view. If any of the three views is absent, it throws
 * with the resource name of the first missing one instead of continuing.
 */
package com.solmelor.highqualitywastatus;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.editor.PrivacyPolicyBackListener;

import common.AppState;

import compat.BaseActivity;

import com.solmelor.highqualitywastatus.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    public ActivityPrivacyPolicyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root comes back unattached; setContentView attaches
        // it below.
        View view = getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);

        // Look up each required child view; the id of the first missing one is reported below
        int missingId = R.id.backbtn;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.backbtn);
        if (backButton != null) {
            missingId = R.id.relativeLayout2;
            RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relativeLayout2);
            if (headerLayout != null) {
                missingId = R.id.wvprivacy;
                WebView privacyWebView = (WebView) ViewBindings.findChildViewById(view, R.id.wvprivacy);
                if (privacyWebView != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    binding = new ActivityPrivacyPolicyBinding(rootLayout, backButton, headerLayout, privacyWebView);
                    setContentView(rootLayout);

                    AppState.setup(this);

                    ((ImageView) binding.backbtn).setOnClickListener(new PrivacyPolicyBackListener(5, this));
                    ((WebView) binding.wvprivacy).setBackgroundColor(Color.TRANSPARENT);
                    ((WebView) binding.wvprivacy).getSettings().setJavaScriptEnabled(true);
                    ((WebView) binding.wvprivacy).loadUrl("file:///android_asset/privacypolicy.html");
                    // Returning here skips the exception below, which is reached only when one of
                    // the lookups returned null.
                    return;
                }
            }
        }
        // missingId holds the id set just before the failing lookup; for example, if wvprivacy is
        // absent it is R.id.wvprivacy, and the message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
