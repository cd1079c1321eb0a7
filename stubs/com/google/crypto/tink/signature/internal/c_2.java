// Stand-in for a tink internal helper: refuses with a GeneralSecurityException.
package com.google.crypto.tink.signature.internal;

import java.security.GeneralSecurityException;

public final class c_2 {
    private c_2() {
    }

    public static void b(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
