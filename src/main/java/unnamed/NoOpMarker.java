/*
 * Implements Marker3 without adding any fields or methods of its own.
 */
package unnamed;

public final class NoOpMarker implements Marker3 {
}
