/*
 * Three raw ArrayList getters, named items, pending and selected. Each implementer decides what
 * each list holds.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemLists {
    ArrayList getItems();

    ArrayList getPending();

    ArrayList getSelected();
}
