/*
 * Single-method interface that turns a TransformSource into a PhoneSource of types T and Y.
 */
package unnamed;

public interface Transformer4<T, Y> {
  PhoneSource<T, Y> transform(TransformSource source);
}
