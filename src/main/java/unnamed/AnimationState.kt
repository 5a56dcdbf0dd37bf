/*
 * Holds reusable vectors for a decay-style animation: computeTargetValue projects each dimension's
 * resting position from its start value and velocity, and computeVelocity derives per-dimension
 * velocity at a given play time. Both allocate their output vector from the first argument's
 * newVector on first use and overwrite it in place afterwards, so callers get the same instance on
 * every call.
 */
package unnamed

import kotlin.math.exp
import kotlin.math.sign

internal class AnimationState<V : AnimationVector>(
    val converter: ConfigHolder
) {
    internal lateinit var targetVector: V

    /**
     * [velocityVector] represents the current, internal velocity of the animation.
     */
    internal lateinit var velocityVector: V

    internal var currentVector: V? = null

    internal val minVisibleChange: Float = 0f

    internal fun computeTargetValue(initialVector: V, currentVector: V): V {
        if (!::targetVector.isInitialized) {
            @Suppress("UNCHECKED_CAST")
            targetVector = initialVector.newVector() as V
        }
        for (i in 0 until targetVector.size) {
            val stopValue = initialVector[i]
            val endVelocity = currentVector[i]
            val store = converter.store
            val deceleration = store.computeDelta(endVelocity)
            val rate = FlingConstants.decelerationRate
            // Distance grows exponentially with the store's delta for this velocity and is scaled
            // by friction times scale; the sign of endVelocity picks the direction away from
            // stopValue.
            val settlingDistance =
                (exp(rate / (rate - 1.0) * deceleration) * (store.friction * store.scale)).toFloat()
            targetVector.set(sign(endVelocity) * settlingDistance + stopValue, i)
        }
        return targetVector
    }

    internal fun computeVelocity(durationNanos: Long, initialVector: V, targetVector: V): V {
        if (!::velocityVector.isInitialized) {
            @Suppress("UNCHECKED_CAST")
            velocityVector = initialVector.newVector() as V
        }
        for (index in 0 until velocityVector.size) {
            val distance = targetVector[index]
            // Integer division truncates to whole milliseconds, e.g. 1_999_999 ns gives 1 ms.
            val time = durationNanos / 1_000_000L
            val point = converter.store.getState(distance)
            val duration = point.durationMillis
            // A non-positive duration gives an interpolation fraction of 1 and a velocity of 0.
            val interpolated = FloatMapper.interpolate(
                if (duration > 0) time.toFloat() / duration else 1f
            ).value
            velocityVector.set(
                if (duration > 0) sign(point.value) * interpolated * point.velocity / duration * 1000f else 0f,
                index
            )
        }
        return velocityVector
    }
}
