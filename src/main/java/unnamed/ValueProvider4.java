/*
 * Supplies one value on demand, takes no argument and returns an untyped result.
 */
package unnamed;

public interface ValueProvider4 {
    Object get();
}
