/*
 * Wraps a kg5 and delegates its kg5 members to it. It equals another wrapper only when the
 * delegates are equal and both classifiers, taken as hf5, give equal ce5.o results.
 */
package unnamed

@PublishedApi
internal class KTypeWrapper(val delegate: kg5) : kg5 by delegate {

    override fun equals(other: Any?): Boolean {
        if (other === null) return false
        if ((other as? KTypeWrapper)?.delegate != delegate) return false

        // Classifiers are compared by their Java classes
        val selfClassifier = delegate.c() as? hf5<*> ?: return false
        val otherClassifier = (other as? kg5)?.c() as? hf5<*> ?: return false
        return ce5.o(selfClassifier) == ce5.o(otherClassifier)
    }
    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String =
        "KTypeWrapper: $delegate"
}
