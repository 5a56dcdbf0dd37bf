/*
 * Mutable type description compared by flags, classifier, annotations, bounds, platform type and
 * arguments.
 */
package unnamed

internal class TypeModel(private var flags: Int = 0) {

    val annotations: ArrayList<Annotation> = ArrayList(0)
    /**
     * Set this before calling equals or hashCode, which read it and throw if it is uninitialized.
     */
    lateinit var classifier: TypeClassifier
    var upperBound: TypeModel? = null
    var lowerBound: TypeModel? = null
    var platformType: FlexibleTypeUpperBound? = null
    /**
     * Filled once per instance from DefaultArgument.all.
     */
    val arguments: List<TypeProjection> = DefaultArgument.all.map { it.toProjection() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != javaClass) return false

        other as TypeModel

        return flags == other.flags
                && this.classifier == other.classifier
                && this.annotations == other.annotations
                && this.upperBound == other.upperBound
                && this.lowerBound == other.lowerBound
                && this.platformType == other.platformType
                && this.arguments == other.arguments
    }

    /**
     * Mixes only flags, classifier and annotations, which equals also compares, so equal models
     * hash alike; flags 1 gives (31 + classifier hash) * 31 + annotations hash.
     */
    override fun hashCode(): Int {
        val _flags = flags * 31
        val _classifier = (_flags + classifier.hashCode()) * 31
        return _classifier + annotations.hashCode()
    }
}
