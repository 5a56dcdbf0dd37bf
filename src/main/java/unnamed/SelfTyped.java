/*
 * Marker interface with a recursive bound: T must implement SelfTyped<T>.
 */
package unnamed;

public interface SelfTyped<T extends SelfTyped<T>> {
}
