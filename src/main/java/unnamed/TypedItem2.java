/*
 * List item that exposes a navigation route as its type, along with whether it is selected.
 */
package unnamed;

public interface TypedItem2 extends ListItem {
    NavigationRoute getType();

    boolean isSelected();
}
