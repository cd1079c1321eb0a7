package webview;

import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

/**
 * Wraps the WebViewRendererBoundaryInterface set on boundary.
 */
public final class RendererAdapter {
    public WebViewRendererBoundaryInterface boundary;
}
