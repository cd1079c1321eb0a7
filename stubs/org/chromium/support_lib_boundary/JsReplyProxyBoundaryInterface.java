// Stand-in for the chromium support library's JsReplyProxyBoundaryInterface: no member is called.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface {
}
