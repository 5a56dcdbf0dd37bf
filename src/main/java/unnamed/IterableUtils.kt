/*
 * Java-callable helper that copies every element of an iterable that is an instance of the given
 * class into a new ArrayList, keeping iteration order.
 */
package unnamed

import java.util.ArrayList

public open class IterableUtils : CollectionIndexUtils() {
    public companion object {

        @JvmStatic
        public fun <T> filterIsInstance(iterable: Iterable<*>, c: Class<T>): ArrayList<T> {
            val list: ArrayList<T> = ArrayList()

            for (o in iterable) {
                // isInstance returns false for null, so null elements are skipped.
                if (c.isInstance(o)) {
                    list.add(o as T)
                }
            }
            return list
        }
    }
}
