package com.google.common.reflect

import ads.parse.TimeUnitCompat
import dramerex.TraceSpan
import kotlin.time.Duration
import kotlin.time.toDuration

object z_2 {
    /** Output device status reported for a TV screen. */
    const val c = 1

    @JvmStatic
    @JvmName("A0")
    fun A0(value: Long, unit: TimeUnitCompat): Duration = value.toDuration(unit.unit)

    @JvmStatic
    @JvmName("z0")
    fun z0(value: Int, unit: TimeUnitCompat): Duration = value.toDuration(unit.unit)

    /** Closes the trace with what was finally thrown, null on success. */
    @JvmStatic
    fun U(trace: TraceSpan, thrown: Throwable?) = trace.end(thrown)
}
