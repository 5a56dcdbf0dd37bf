/*
 * Wraps another connectable spec and applies timeoutMillis when connecting.
 */
package unnamed

class TimeoutSource<T : Any>(
    source: SourceSpec<T>,
    val timeoutMillis: Long
) : ConnectableSpec<T> {

    val source: ConnectableSpec<T> = source

    /**
     * Connects the wrapped spec first, then wraps its result in DelayedVectorizedAnimationSpec
     * with timeoutMillis.
     */
    override fun <V : AnimationVector> connect(converter: TwoWayConverter<T, V>): VectorizedSpec<V> {
        val base = source.connect(converter)
        return DelayedVectorizedAnimationSpec(base, timeoutMillis)
    }

    /**
     * Equal only when timeoutMillis and wrapped source both match; hashCode uses those fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TimeoutSource<*>) return false
        return other.timeoutMillis == timeoutMillis && other.source == source
    }

    override fun hashCode(): Int {
        return source.hashCode() * 31 + timeoutMillis.hashCode()
    }
}
