package webview;

import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;

/**
 * Wraps the WebViewNavigationBoundaryInterface set on boundary.
 */
public final class NavigationAdapter {
    public WebViewNavigationBoundaryInterface boundary;
}
