/*
 * Base for mutable sets built on AbstractSet, where subclasses must supply size.
 */
package unnamed

import java.util.AbstractSet

internal abstract class CountedSet<E> : AbstractSet<E>(), MutableSet<E> {
  abstract override val size: Int
}
