/*
 * Supplies an Object on demand through get, taking no arguments.
 */
package unnamed;

public interface ValueSupplier3 {
    Object get();
}
