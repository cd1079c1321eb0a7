// Stand-in for the chromium support library's WebViewRendererBoundaryInterface: no member is called.
package org.chromium.support_lib_boundary;

public interface WebViewRendererBoundaryInterface {
}
