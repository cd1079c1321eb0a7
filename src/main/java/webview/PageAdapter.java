/*
 * Holds one page boundary object, fixed at construction and read directly from the public final
 * field.
 */
package webview;

import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;

/**
 * Wraps the WebViewPageBoundaryInterface.
 */
public final class PageAdapter {
    public final WebViewPageBoundaryInterface boundary;

    public PageAdapter(WebViewPageBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
