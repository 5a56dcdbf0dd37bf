/*
 * Builds insertion-ordered sets whose hash table is presized through MapCapacity for the element
 * count.
 */
package unnamed

import java.util.LinkedHashSet

open class SetBuilders : SetBuilderUtils {

    constructor() : super(0)

    constructor(i: Int) : super(0)

    public companion object {

        @JvmStatic
        public fun <T> setOf(vararg elements: T): Set<T> =
            elements.toCollection(LinkedHashSet(MapCapacity.forSize(elements.size)))
    }
}
