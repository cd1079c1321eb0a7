package dramerex;

/** A source of a value. */
public interface zs0 {
    Object a();
}
