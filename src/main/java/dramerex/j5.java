package dramerex;

/** Handles the answer to an event sent to the server. */
public interface j5 {
}
