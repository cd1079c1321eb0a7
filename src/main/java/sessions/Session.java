package sessions;

/** An active measurement session; a view state holds one while it is measured. */
public final class Session {
}
