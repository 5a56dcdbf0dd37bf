/*
 * A dn3 that can produce an sjb by applying a w6b converter.
 */
package unnamed;

public interface Transformable2<T> extends dn3<T> {
    <V extends ip> sjb<V> transform(w6b<T, V> twoWayConverter);
}
