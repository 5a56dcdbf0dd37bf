/*
 * Adds no members; every ValueSource is simply a ValueProvider of the same T.
 */
package unnamed;

public interface ValueSource<T> extends ValueProvider<T> {
}
