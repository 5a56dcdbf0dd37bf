/*
 * Marker interface that adds no members to MarkerType.
 */
package unnamed;

public interface BaseMarker extends MarkerType {
}
