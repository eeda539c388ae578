// Compile-only stand-in for the AndroidX WebKit boundary interface WebViewProviderFactoryBoundaryInterface (the app never runs it).
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

public interface WebViewProviderFactoryBoundaryInterface {
    Object createWebView(WebView webView);

    Object getStatics();

    String[] getSupportedFeatures();
}
