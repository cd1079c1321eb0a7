// Stand-in for the chromium support library's WebViewPageBoundaryInterface: no member is called.
package org.chromium.support_lib_boundary;

public interface WebViewPageBoundaryInterface {
}
