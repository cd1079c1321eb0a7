/*
 * Contract that feeds an offset-and-length range into several MessageDigests and reports a size.
 */
package ads.parse;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdater
{
    void updateDigests(final MessageDigest[] digests, final long offset, final int length) throws IOException;
    
    long size();
}
