package app.ads.bridge;

import dramerex.no3;

/** Byte access: single bytes and copies of byte strings and arrays. */
public interface ByteSource {
    byte byteAt(no3 bytes, int index);

    no3 slice(no3 bytes, int start, int end);

    byte[] copyFrom(byte[] source, int offset, int length);
}
