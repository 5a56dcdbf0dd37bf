/*
 * Named tree node that resolves its children from a path and current children.
 */
package unnamed;

import java.util.List;

public interface TreeNode2 {
    public void resolveChildren(List<TreeNode2> path, List<TreeNode2> curChildren);

    public String getName();
}
