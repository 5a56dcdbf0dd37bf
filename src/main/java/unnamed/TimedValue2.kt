/*
 * Pairs a value with the Duration it took; the internal constructor limits creation to this
 * module, and equality needs both fields to match.
 */
package unnamed

import kotlin.time.Duration

public class TimedValue2<T> internal constructor(
    public val value: T,
    public val duration: Duration
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is TimedValue2<*> &&
                value == other.value &&
                duration == other.duration
    }

    /**
     * A null value contributes 0. For example, value hash 2 and duration hash 5 give 2*31+5 = 67.
     */
    override fun hashCode(): Int = value.hashCode() * 31 + duration.hashCode()

    override fun toString(): String =
        "TimedValue(value=${value}, duration=${duration})"
}
