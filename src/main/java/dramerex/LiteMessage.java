package dramerex;

/** Base of the lite messages; a builder works on a copy, never on the shared default instance. */
public abstract class LiteMessage implements Cloneable {
    /** Field-by-field copy; repeated fields stay shared until a builder swaps in a mutable list. */
    public LiteMessage copy() {
        try {
            return (LiteMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
