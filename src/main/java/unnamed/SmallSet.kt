/*
 * A set that changes its storage as it grows: null when empty, the lone element itself at size 1,
 * an exactly sized array for 2 to 4 elements, and a LinkedHashSet from 5 on. size is the only
 * record of which form items holds, so add, contains and iterator all branch on it and every write
 * must keep the two in step.
 */
package unnamed

import java.util.Collections

class SmallSet<T> : CountedSet<T>() {
    private var items: Any? = null
    private var size = 0
    override fun add(element: T): Boolean {
        var res = false
        when {
            size == EMPTY -> {
                items = element
                res = true
            }

            // Elements are compared with equals. A duplicate leaves items and size unchanged and
            // returns false.
            size == 1 -> {
                if (items != element) {
                    res = true
                    items = arrayOf(items, element)
                }
            }

            // At size 2, a new element is copied into a length-3 array as its last entry. At size
            // 4, the four entries plus the new one go into a linked set of 5 that keeps insertion
            // order.
            size < 5 -> {
                run {
                    val array = items as Array<Any?>
                    if (array.contains(element).not()) {
                        res = true
                        items =
                            if (size == 4) {
                                // Switch from the array to a hash set once it would hold five elements
                                linkedSetOf(*array).apply {
                                    add(element)
                                }
                            } else {
                                array.copyOf(size + 1).apply {
                                    set(lastIndex, element)
                                }
                            }
                    }
                }
            }

            else -> {
                res = (items as MutableSet<T>).add(element)
            }
        }
        if (res) {
            size++
        }
        return res
    }

    override fun clear() {
        items = null
        size = 0
    }

    override operator fun contains(element: T): Boolean {
        return when {
            countElements() == EMPTY -> false
            countElements() == 1 -> items == element
            countElements() < 5 -> (items as? Array<Any?>)!!.contains(element)
            else -> (items as? Set<T>)!!.contains(element)
        }
    }

    override fun countElements(): Int = size

    override fun iterator(): MutableIterator<T> {
        return when {
            // The single and array iterators reject remove, while the set form returns the set's
            // own iterator.
            size == 0 -> Collections.emptySet<T>().iterator()
            size == 1 -> SingleIterator(items as T)
            size < 5 -> ArrayIterator(items as Array<T>)
            else -> (items as MutableSet<T>).iterator()
        }
    }

    class SingleIterator<T>(private val value: T) : MutableIterator<T> {
        private var pending = true

        override fun hasNext(): Boolean = pending

        override fun next(): T {
            if (pending) {
                pending = false
                return value
            }
            // Once the value has been returned, any further next() call goes to throwEmpty().
            throwEmpty()
        }

        override fun remove() {
            throw UnsupportedOperationException()
        }
    }

    class ArrayIterator<T>(array: Array<T>) : MutableIterator<T> {
        private val delegate = array.iterator()

        override fun hasNext(): Boolean {
            return delegate.hasNext()
        }

        override fun next(): T {
            return delegate.next()
        }

        override fun remove() {
            throw UnsupportedOperationException()
        }
    }


    companion object {
        const val EMPTY = 0
    }
}
