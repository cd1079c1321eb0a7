package dramerex;

/** Told of the outcome of an ad load. */
public interface zz1 {
}
