package dramerex;

/** Listens to the network client's requests. */
public interface fs {
}
