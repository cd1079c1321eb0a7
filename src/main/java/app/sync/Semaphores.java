package app.sync;

/** Sizes shared by the semaphore's segments. */
public final class Semaphores {
    /** Slots per SemaphoreSegment. */
    public static final int segmentSize = 16;

    private Semaphores() {
    }
}
