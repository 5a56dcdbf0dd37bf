/*
 * Abstract list base that requires subclasses to supply size and removeAt.
 */
package unnamed

import java.util.AbstractList

abstract class SizedList<E> : AbstractList<E>(), FaqDaoContract {
    abstract override val size: Int

    abstract override fun removeAt(index: Int): E
}
