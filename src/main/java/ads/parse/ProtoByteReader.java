package ads.parse;

import dramerex.pu;

/**
 * Exposes pu's constructor. Bytes, offset, length and the immutable flag pass through unchanged.
 */
public final class ProtoByteReader extends pu
{
    public ProtoByteReader(final byte[] bytes, final int offset, final int length, final boolean immutable) {
        super(bytes, offset, length, immutable);
    }
}
