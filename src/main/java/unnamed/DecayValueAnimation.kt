/*
 * Drives a decaying motion of a value of type T from a start value and start velocity, working on
 * its vector form through the converter. The constructor fixes the target value, the duration and
 * an end velocity, and it fills in a velocity vector on the shared animationState if that is
 * unset. getValueAtNanos and getVelocityVectorAtNanos then sample the motion at a play time. Both
 * return the precomputed end results once isFinishedAtNanos reports the time as past the end.
 */
package unnamed

import kotlin.math.exp
import kotlin.math.max
import kotlin.math.sign

@Suppress("UNCHECKED_CAST")
class DecayValueAnimation<T, V : MotionVector> (
    stateSupplier: ValueSupplier<T>,
    val converter: ValueConverter<T, V>,
    val initialValue: T,
    initialVelocity: V
) : VectorAnimation<T, V> {

    /**
     * This is always false; the end of the animation is judged per play time through
     * isFinishedAtNanos.
     */
    override val isFinished: Boolean
        get() = false
    val animationState = stateSupplier.provide()
    val initialVector: V = converter.convertToVector(initialValue)
    val initialVelocity: V = initialVelocity.deepCopy()
    override val targetValue: T = converter.convertFromVector(
        animationState.computeTargetValue(
            initialVector,
            initialVelocity
        ) as V
    )
    override val durationNanos: Long
    val endVelocity: V
    init {
        if (animationState.velocityVector == null) {
            // The vector is created from initialVector, so velocityVector has as many dimensions
            // as the value.
            animationState.velocityVector = initialVector.newInstance()
        }
        val velocityVector = animationState.velocityVector
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")

        // Longest fling duration over all dimensions, in nanoseconds
        var duration = 0L
        for (dimension in 0 until velocityVector.size) {
            val deceleration = animationState.decaySpec.flingModel.deceleration(initialVelocity.get(dimension))
            // Each term is a time in milliseconds, truncated, then scaled to nanoseconds. For
            // example, an exp result of 0.25 gives 250 ms, or 250,000,000 ns. The largest term
            // over the dimensions wins.
            duration = max(
                duration,
                (exp(deceleration / (FlingDefaults.DECELERATION_RATE - 1.0)) * 1000.0).toLong() * 1000000L
            )
        }
        durationNanos = duration

        endVelocity = animationState.computeVelocity(
            durationNanos, initialVector, initialVelocity
        ).deepCopy() as V

        // Each component of the end velocity is clamped into the range from -minVisibleChange to
        // +minVisibleChange.
        for (i in 0 until endVelocity.size) {
            endVelocity.set(
                endVelocity.get(i).coerceIn(-animationState.minVisibleChange, animationState.minVisibleChange),
                i
            )
        }
    }

    override fun getValueAtNanos(playTimeNanos: Long): T {
        return if (isFinishedAtNanos(playTimeNanos)) {
            targetValue
        } else {
            // valueVector is kept on animationState and is overwritten on every call.
            if (animationState.valueVector == null) {
                animationState.valueVector = initialVector.newInstance()
            }
            val valueVector = animationState.valueVector
                ?: throw UninitializedPropertyAccessException("lateinit property valueVector has not been initialized")
            for (i in 0 until valueVector.size) {
                val playTimeMillis = playTimeNanos / 1000000L
                val fling = animationState.decaySpec.flingModel.fling(initialVelocity.get(i))
                // For example, 150,000,000 ns is 150 ms; against a 300 ms fling this gives
                // progress 0.5. A fling of zero duration jumps straight to progress 1.
                val progress = if (fling.duration > 0L) playTimeMillis.toFloat() / fling.duration else 1.0f
                // The offset takes the direction of the fling velocity and is added to the start
                // component.
                valueVector.set(
                    sign(fling.velocity) * fling.distance * SplineCurve.position(progress).distanceCoefficient + initialVector.get(i),
                    i
                )
            }
            converter.convertFromVector(valueVector as V)
        }
    }

    override fun getVelocityVectorAtNanos(playTimeNanos: Long): V {
        return if (isFinishedAtNanos(playTimeNanos)) {
            endVelocity
        } else {
            animationState.computeVelocity(playTimeNanos, initialVector, initialVelocity) as V
        }
    }

    override val typeConverter: ValueConverter<T, V>
        get() = converter
}
