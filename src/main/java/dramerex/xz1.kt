package dramerex

/** Ping retry strategy; backoffMultiplier is null when the response gives none. */
class xz1(
    @JvmField val maxAttempts: Int,
    @JvmField val initialBackoffMs: Int,
    @JvmField val bufferAfterMaxAttempts: Boolean,
    @JvmField val backoffMultiplier: Double?
)
