/*
 * Abstract node base that carries one immutable byte, fixed at construction.
 */
package app.ads.bridge;

public abstract class ByteTag extends BaseNode {
    public final byte value;

    public ByteTag(byte value) {
        this.value = value;
    }
}
