/*
 * Android DownloadListener that forwards every onDownloadStart call to ds0.a, passing URL, user
 * agent, disposition, MIME type and length unchanged.
 */
package ads.parse;

import dramerex.ds0;

import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener
{
    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
        ds0.a(url, userAgent, contentDisposition, mimeType, contentLength);
    }
}
