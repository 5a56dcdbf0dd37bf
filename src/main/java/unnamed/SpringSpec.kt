package unnamed

/**
 * Animation spec that follows a spring curve given by its damping ratio and stiffness.
 *
 * @param dampingRatio the damping ratio for the spring animation.
 * @param stiffness the spring stiffness.
 * @param visibilityThreshold optional threshold that is converted to a vector when vectorizing.
 */
class SpringSpec<T>(
    val dampingRatio: Float = 1.0f,
    val stiffness: Float = 1500.0f,
    val visibilityThreshold: T? = null
) : AnimationSpec<T> {
    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<T, V>
    ): qjb<V> {
        // A null visibilityThreshold stays null and is never passed to the converter.
        return vn(dampingRatio, stiffness, visibilityThreshold?.let {
            converter.convertToVector(it)
        })
    }

    /**
     * Equality compares all three constructor values, and hashCode below mixes the same three
     * fields, so specs built from equal arguments are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SpringSpec<*>) return false
        if (
            other.dampingRatio != dampingRatio ||
            other.stiffness != stiffness ||
            other.visibilityThreshold != visibilityThreshold
        ) return false
        return true
    }

    override fun hashCode(): Int {
        return ((visibilityThreshold?.hashCode() ?: 0) * 31 + dampingRatio.hashCode()) * 31 +
                stiffness.hashCode()
    }
}
