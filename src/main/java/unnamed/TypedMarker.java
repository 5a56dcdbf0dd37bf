/*
 * Marker interface extending MarkerBase with a type parameter and no members.
 */
package unnamed;

public interface TypedMarker<T> extends MarkerBase {
}
