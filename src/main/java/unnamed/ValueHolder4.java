/*
 * Holder for one value of type T that can be read, replaced and, since it extends AutoCloseable,
 * closed.
 */
package unnamed;

public interface ValueHolder4<T> extends AutoCloseable {
    T get();

    void set(T t);
}
