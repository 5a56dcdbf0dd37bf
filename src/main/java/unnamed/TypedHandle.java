/*
 * Marker interface with no members, typed by a SizedItem subtype.
 */
package unnamed;

public interface TypedHandle<T extends SizedItem> {}
