/*
 * Adapts many unrelated targets to one Callable: the int kind fixed at construction selects,
 * inside call(), the cast applied to the stored target and the work done with it. Some kinds
 * invoke a method on the target or a static helper that takes it, covering ID generation,
 * Crashlytics, Firebase Installations and remote config storage reads. Others wrap a WebView
 * boundary interface in a matching adapter. The target and kind must agree, because a mismatch
 * throws ClassCastException only when call runs, not when the object is built. call declares
 * IOException, so whoever runs it must handle that exception.
 */
package androidx.work.impl.utils;

import dramerex.ak;
import dramerex.hi3;
import dramerex.jg;
import dramerex.jl0;
import dramerex.ls0;
import dramerex.ul0;

import base.ValueProvider;

import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

import webview.JsReplyProxyAdapter;
import webview.NavigationAdapter;
import webview.PageAdapter;
import webview.RendererAdapter;

public final class b_2 implements Callable {
    public final int a;
    public final Object b;

    public b_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    // The kind chosen at construction selects which task runs on the target
    @Override
    public final Object call() throws IOException {
        switch (this.a) {
            case 0:
                // Passes the generator to a static helper instead of calling an instance method on
                // it.
                return IdGenerator.b((IdGenerator) this.b);
            case 1:
                return ((hi3) this.b).b();
            case 2:
                return ((jg) this.b).b();
            case 3:
                return ((jl0) this.b).c();
            case 4:
                return ((ls0) this.b).c();
            case 5:
                return ((ul0) this.b).b();
            case 6:
                // The provider's value is cast to ak, so a provider that returns another type
                // fails here.
                return (ak) ((ValueProvider) this.b).get();
            case 7:
                // Runs nothing on the target and instead returns a new Callable that yields the
                // target, so the result is a Callable and not the target itself.
                return Callables.returning(this.b);
            case 8:
                return CrashlyticsCore.b((CrashlyticsCore) this.b);
            case 9:
                return FirebaseInstallations.a((FirebaseInstallations) this.b);
            case 10:
                return ((ConfigStorageClient) this.b).read();
            // Each WebView case builds a fresh adapter on every call. The reply-proxy and page
            // adapters take the boundary in their constructor, while the navigation and renderer
            // adapters get it through a field after construction.
            case 11: {
                JsReplyProxyBoundaryInterface boundary = (JsReplyProxyBoundaryInterface) this.b;
                return new JsReplyProxyAdapter(boundary);
            }
            case 12: {
                WebViewNavigationBoundaryInterface boundary = (WebViewNavigationBoundaryInterface) this.b;
                NavigationAdapter adapter = new NavigationAdapter();
                adapter.boundary = boundary;
                return adapter;
            }
            case 13: {
                WebViewPageBoundaryInterface boundary = (WebViewPageBoundaryInterface) this.b;
                return new PageAdapter(boundary);
            }
            case 14: {
                WebViewRendererBoundaryInterface boundary = (WebViewRendererBoundaryInterface) this.b;
                RendererAdapter adapter = new RendererAdapter();
                adapter.boundary = boundary;
                return adapter;
            }
            default:
                // Every kind outside 0 to 14 falls here, so an unexpected kind treats the target
                // as a session object and throws ClassCastException if the target is anything
                // else.
                return com.vungle.ads.internal.session.b_2.a((com.vungle.ads.internal.session.b_2) this.b);
        }
    }
}
