// Compile-only stand-in for the AndroidX WebKit boundary interface WebViewProviderBoundaryInterface (no job reaches it).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
