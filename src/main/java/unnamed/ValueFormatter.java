/*
 * Formats a value of type T into a string with the given image options.
 */
package unnamed;

public interface ValueFormatter<T> {
    String format(T value, ImageOptions imageOptions);
}
