/*
 * Item that also exposes a NavigationRoute through getType.
 */
package unnamed;

public interface TypedItem extends BaseItem {
    NavigationRoute getType();
}
