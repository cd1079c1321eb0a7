package dramerex;

import kotlin.jvm.functions.Function1;
import logging.Logger;

/** The callbacks that consumers and the web view's download listener hand their values to. */
public final class ds0 {
    private ds0() {
    }

    public static void a(Function1<Object, Object> function, Object value) {
        function.invoke(value);
    }

    public static void b(Function1<Object, Object> function, Object value) {
        function.invoke(value);
    }

    public static void c(Function1<Object, Object> function, Object value) {
        function.invoke(value);
    }

    public static void d(Function1<Object, Object> function, Object value) {
        function.invoke(value);
    }

    public static void e(Function1<Object, Object> function, Object value) {
        function.invoke(value);
    }

    public static void f(Function1<Object, Object> function, Object value) {
        function.invoke(value);
    }

    public static void g(Function1<Object, Object> function, Object value) {
        function.invoke(value);
    }

    public static void h(Function1<Object, Object> function, Object value) {
        function.invoke(value);
    }

    /** A download that an ad's page asked for: ads download nothing, so the request is logged. */
    public static void a(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Logger.info("download refused:", url, mimeType, contentLength + " bytes");
    }
}
