/*
 * Holds one reply-proxy boundary object, fixed at construction, which callers read directly from
 * the public field.
 */
package webview;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Wraps the JsReplyProxyBoundaryInterface.
 */
public final class JsReplyProxyAdapter {
    public final JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyAdapter(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
