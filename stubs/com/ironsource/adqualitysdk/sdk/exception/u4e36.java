// Stand-in for the ad-quality SDK's exception for a failed bid token request, naming the component it came from.
package com.ironsource.adqualitysdk.sdk.exception;

public class u4e36 extends RuntimeException {
    public final Object component;

    public u4e36(String message, Throwable cause, Object component) {
        super(message, cause);
        this.component = component;
    }
}
