package dramerex;

import java.util.AbstractList;

import ads.parse.Preconditions2;

/** Base of the repeated-field lists: mutable until frozen. */
public abstract class AbstractProtoList extends AbstractList {
    public boolean isMutable = true;

    protected final void ensureIsMutable() {
        if (!isMutable) {
            Preconditions2.failImmutable();
        }
    }
}
