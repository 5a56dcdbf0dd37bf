/*
 * Marker interface that adds no members to BaseListener; it only gives the listener a distinct
 * type.
 */
package unnamed;

public interface ExtendedListener extends BaseListener {
}
