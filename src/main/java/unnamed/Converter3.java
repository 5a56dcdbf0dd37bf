/*
 * Generic single-method function from a T to a U, usable as a lambda target.
 */
package unnamed;

public interface Converter3<T, U> {
    U apply(T t);
}
