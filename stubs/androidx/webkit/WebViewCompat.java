// Stand-in for androidx.webkit.WebViewCompat: the start-up callback and the empty URI constant.
package androidx.webkit;

import android.net.Uri;

public final class WebViewCompat {
    public static final Uri a = Uri.EMPTY;

    private WebViewCompat() {
    }

    public interface WebViewStartUpCallback {
        void onSuccess(WebViewStartUpResult result);
    }
}
