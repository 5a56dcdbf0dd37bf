/*
 * Converts a Double duration between units by multiplying by a whole-number scale, or by dividing
 * when that scale comes out zero or negative.
 */
package unnamed

import kotlin.time.DurationUnit

internal fun convertDuration(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
    val sourceUnitIntervalNanos = sourceUnit.c()
    val targetUnitIntervalNanos = targetUnit.c()
    val scale = targetUnitIntervalNanos.convert(1, sourceUnitIntervalNanos)
    return if (scale > 0) value * scale
    else value / sourceUnit.c().convert(1, targetUnit.c())
}
