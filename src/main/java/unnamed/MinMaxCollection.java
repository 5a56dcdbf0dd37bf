/*
 * A collection of comparable elements that reports whether it is empty and gives its first and
 * last elements.
 */
package unnamed;

public interface MinMaxCollection<T extends Comparable<? super T>> {
    T first();

    boolean isEmpty();

    T last();
}
