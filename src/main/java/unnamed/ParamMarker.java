/*
 * Marker interface that adds no members to Serializer.
 */
package unnamed;

public interface ParamMarker extends Serializer {
}
