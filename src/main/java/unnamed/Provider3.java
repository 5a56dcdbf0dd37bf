/*
 * Single-method source of an untyped value, read through getValue.
 */
package unnamed;

public interface Provider3 {
    Object getValue();
}
