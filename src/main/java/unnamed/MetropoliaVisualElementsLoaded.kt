/*
 * Screen state holding loaded visual elements wrapped in a Resource. Equality, hash and string
 * form depend only on that resource, so two states with equal resources are equal.
 */
package unnamed

class MetropoliaVisualElementsLoaded(val visualElements: Resource<MetropoliaVisualElements>) : EnrollInMetropoliaState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetropoliaVisualElementsLoaded) return false

        if (visualElements != other.visualElements) return false

        return true
    }

    override fun hashCode(): Int {
        return visualElements.hashCode()
    }

    override fun toString(): String {
        return "MetropoliaVisualElementsLoaded(visualElements=$visualElements)"
    }
}
