/*
 * Single-method source of a long size value, read through getSize.
 */
package unnamed;

public interface LongValueProvider {
    long getSize();
}
