package unnamed

import java.util.AbstractCollection

/**
 * size is final and recomputed by countElements on every read; subclasses supply iterator and
 * countElements.
 */
abstract class SizedCollection<E>() : AbstractCollection<E>(), MutableCollection<E> {

    @Suppress("UNUSED_PARAMETER")
    constructor(hint: Int) : this()

    /**
     * Returns the number of elements in this SizedCollection.
     */
    final override val size: Int
        get() = countElements()

    /**
     * Counts the elements; backs [size].
     */
    abstract fun countElements(): Int
}
