/*
 * Subtype of ValueHolder that adds no members of its own.
 */
package unnamed;

public interface TypedReference<T> extends ValueHolder<T> {
}
