/*
 * Exposes one untyped value through getValue, with no way to set it.
 */
package unnamed;

public interface ValueProvider2 {
   Object getValue();
}
