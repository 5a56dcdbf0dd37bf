/*
 * Supplies a list of FocusableTarget items through a single getItems method.
 */
package unnamed;

import java.util.List;

public interface ItemsProvider {
    List<FocusableTarget> getItems();
}
