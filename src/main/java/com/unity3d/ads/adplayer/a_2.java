/*
 * A single adapter object that serves as an insets listener, an I/O task, a WebView start-up
 * callback and an OkHttp event listener factory for the target it wraps. Only run() looks at the
 * kind. The other callbacks cast the target straight to the type they need, so a target of the
 * wrong type fails with ClassCastException.
 */
package com.unity3d.ads.adplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;

import net.IoTask;
import net.PendingRequest;
import net.ResponseStartTask;

import resource.ClosableResource;

import java.io.IOException;

// Shared callback; the index given to the constructor selects what run() does.
public final class a_2 implements OnApplyWindowInsetsListener, IoTask, WebViewCompat.WebViewStartUpCallback, EventListener.Factory {

    public final int a;
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public EventListener create(Call call) {
        return Util.a((EventListener) b, call);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return AndroidWebViewContainer.b((AndroidWebViewContainer) b, view, insets);
    }

    @Override
    public void onSuccess(WebViewStartUpResult result) {
        WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback) b;
        Uri uri = WebViewCompat.a;
        // The result is reposted to the main looper, so the wrapped callback runs on the main
        // thread and not on the thread that reported success.
        new Handler(Looper.getMainLooper()).post(new com.unity3d.services.core.properties.a_2(8, callback, result));
    }

    @Override
    public void run() throws IOException {
        switch (this.a) {
            case 1:
                ((ClosableResource) b).close();
                return;
            default:
                ResponseStartTask task = (ResponseStartTask) b;
                PendingRequest request = task.request;
                // The request's state is changed atomically from 1 to 4, so only one run can
                // notify the listener. If the state holds any other value, nothing happens.
                if (request.state.compareAndSet(1, 4)) {
                    task.listener.onResponseStarted(request, request.responseInfo);
                }
                return;
        }
    }
}
