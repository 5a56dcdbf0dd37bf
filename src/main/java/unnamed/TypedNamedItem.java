/*
 * Declares an item with an enabled flag, a Name and a NavigationRoute as its type.
 */
package unnamed;

public interface TypedNamedItem extends BaseSource {
    boolean isEnabled();

    Name getName();

    NavigationRoute getType();
}
