// Compile-only stand-in for the AndroidX WebKit boundary interface StaticsBoundaryInterface (the app never runs it).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
