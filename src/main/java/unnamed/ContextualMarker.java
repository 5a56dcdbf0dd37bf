/*
 * A marker interface that adds no members to Serializer.
 */
package unnamed;

public interface ContextualMarker extends Serializer {
}
