/*
 * Readable state that exposes its current value through getValue.
 */
package unnamed;

public interface ValueState<T> extends ReadableState<T> {
    T getValue();
}
