package ads.parse

import kotlin.time.Duration as KDuration

/** The Duration helpers AdResponseParser calls from Java, on real kotlin.time durations. */
object Duration {
    @JvmField
    val b_4 = DurationCompanion

    /** The sum of two durations. */
    @JvmStatic
    @JvmName("h")
    fun h(a: KDuration, b: KDuration): KDuration = a + b

    /** The duration in whole milliseconds, as signal settings store it. */
    @JvmStatic
    @JvmName("e")
    fun e(duration: KDuration): Long = duration.inWholeMilliseconds
}
