package unnamed

import java.util.Collections
import kotlin.collections.builders.SetBuilder

// Freezes the backing map and hands out the shared empty builder when nothing was added.
fun SetBuilder<*>.nonEmptyOrEmpty(): SetBuilder<*> {
    val map = backing
    map.build()
    // The size is read after freezing, so the receiver is returned only when it holds elements.
    return if (map.size > 0) this else SetBuilder.Empty
}

/**
 * Returns an immutable set containing only the specified [element].
 */
fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)
