/*
 * Marker interface that extends Serializer and declares no further methods.
 */
package unnamed;

public interface ExtendedCallback extends Serializer {
}
