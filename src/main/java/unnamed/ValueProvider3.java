/*
 * Declares a supplier whose get returns a value of type V.
 */
package unnamed;

public interface ValueProvider3<V> {
   V get();
}
