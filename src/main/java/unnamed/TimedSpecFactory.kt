/*
 * Holds a duration (default 300ms), a delay and an easing, and turns them into a
 * ScheduledIntervalImpl whatever the converter's types.
 */
package unnamed

class TimedSpecFactory<T>(
    val durationMillis: Int = 300,
    val delayMillis: Int = 0,
    val easing: Easing = EASING
) : Transformable2<T> {
    override fun <V : AnimationVector> transform(converter: TwoWayConverter<T, V>): ScheduledInterval = ScheduledIntervalImpl(durationMillis, delayMillis, easing)

    override fun equals(other: Any?): Boolean =
        other is TimedSpecFactory<*> &&
            other.durationMillis == durationMillis &&
            other.delayMillis == delayMillis &&
            other.easing == easing

    /**
     * Uses the same three fields as equals. For example, with 300ms and no delay the hash is (300
     * * 31 + easing hash) * 31 + 0.
     */
    override fun hashCode(): Int = (durationMillis * 31 + easing.hashCode()) * 31 + delayMillis
}
