// Stand-in for the chromium support library's WebViewNavigationBoundaryInterface: no member is called.
package org.chromium.support_lib_boundary;

public interface WebViewNavigationBoundaryInterface {
}
