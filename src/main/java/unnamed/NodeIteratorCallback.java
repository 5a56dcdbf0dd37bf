/*
 * Callback that receives a list iterator over TreeNode2 items to work through.
 */
package unnamed;

import java.util.ListIterator;

public interface NodeIteratorCallback {
    void applyToItems(ListIterator<TreeNode2> iterator);
}
