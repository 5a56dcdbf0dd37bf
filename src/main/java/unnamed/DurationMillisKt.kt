/*
 * Converts a count in a whole time unit to milliseconds, capping the result instead of letting it
 * overflow.
 */
package unnamed

import kotlin.time.DurationUnit

/**
 * Multiplies [durationMillis] by the number of milliseconds in [unit],
 * saturating at Long.MAX_VALUE / 2.
 */
public fun multiplyMillisSaturated(durationMillis: Long, unit: DurationUnit): Long {
    // Only milliseconds and coarser units have a multiplier; any finer unit throws
    // IllegalStateException through error.
    val millisMultiplier: Long = when (unit) {
        DurationUnit.MILLISECONDS -> 1L
        DurationUnit.SECONDS -> 1_000L
        DurationUnit.MINUTES -> 60_000L
        DurationUnit.HOURS -> 3_600_000L
        DurationUnit.DAYS -> 86_400_000L
        else -> error("Wrong unit for millisMultiplier: $unit")
    }
    return when {
        durationMillis == 0L -> 0L
        durationMillis == 1L -> {
            if (millisMultiplier <= 4_611_686_018_427_387_903L) millisMultiplier else 4_611_686_018_427_387_903L
        }

        millisMultiplier == 1L -> {
            if (durationMillis <= 4_611_686_018_427_387_903L) durationMillis else 4_611_686_018_427_387_903L
        }

        else -> {
            // Sums the bit lengths of both factors, since their product has that many bits or one
            // fewer. Below 63 the product fits under the cap, and above 63 it exceeds the cap. At
            // exactly 63 it still fits in a Long, so it is computed and then compared. Example:
            // 90_000 with MINUTES gives 17 plus 16 bits, which is 33, so the plain product
            // 5_400_000_000 is returned.
            val bitLength = 128 - durationMillis.countLeadingZeroBits() - millisMultiplier.countLeadingZeroBits()
            when {
                bitLength < 63 -> durationMillis * millisMultiplier
                bitLength > 63 -> 4_611_686_018_427_387_903L
                else -> {
                    val result = durationMillis * millisMultiplier
                    if (result <= 4_611_686_018_427_387_903L) result else 4_611_686_018_427_387_903L
                }
            }
        }
    }
}
