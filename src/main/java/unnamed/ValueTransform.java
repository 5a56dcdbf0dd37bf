/*
 * Single-method contract that maps one untyped value to another.
 */
package unnamed;

public interface ValueTransform {
    Object transform(Object value);
}
