// Stand-in for the ad-quality SDK's checked exception: thrown when a stored value cannot be decrypted.
package com.ironsource.adqualitysdk.sdk.exception;

public class u1595 extends Exception {
    public u1595(Throwable cause) {
        super(cause);
    }
}
