/*
 * Animation spec that wraps a base spec; when vectorized with a converter, it transforms the base
 * spec through that converter and repeats the result with the given mode and start offset.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode

/**
 * Repeats the animation of [baseSpec] using [repeatMode], starting after [initialStartOffset].
 */
class RepeatableSpec<T>(
    val baseSpec: Transformable2<T>,
    val repeatMode: RepeatMode,
    val initialStartOffset: Long = 0L,
) : SpecProvider<T> {

    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>):
        VectorizedSpec<V> {
        return RepeatingAnimationSpec(baseSpec.transform(converter), repeatMode, initialStartOffset)
    }

    /**
     * Equality compares the base spec, repeat mode and offset, the same three fields that hashCode
     * mixes in.
     */
    override fun equals(other: Any?): Boolean {
        return other is RepeatableSpec<*> &&
            this.baseSpec == other.baseSpec &&
            this.repeatMode == other.repeatMode &&
            this.initialStartOffset == other.initialStartOffset
    }

    override fun hashCode(): Int {
        var result = baseSpec.hashCode()
        result = 31 * result + repeatMode.hashCode()
        result = 31 * result + initialStartOffset.hashCode()
        return result
    }
}
