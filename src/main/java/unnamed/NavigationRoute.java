/*
 * Adds no members to BaseSource; it serves only as a distinct type.
 */
package unnamed;

public interface NavigationRoute extends BaseSource {
}
