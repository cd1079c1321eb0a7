package ads.parse

import kotlin.time.DurationUnit

/** Time units for building durations from Java. */
enum class TimeUnitCompat(@JvmField val unit: DurationUnit) {
    MILLISECONDS(DurationUnit.MILLISECONDS),
    SECONDS(DurationUnit.SECONDS)
}
