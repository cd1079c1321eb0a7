package dramerex;

/** Runs a session's background tasks. */
public final class BackgroundTaskRunner {
}
