/*
 * A tree-node contract that exposes a list of component dependencies, together with its source,
 * its owner scope and the resolver used for ordering.
 */
package unnamed;

import java.util.List;

public interface TrackList extends TreeNode {
    ClassName getSource();

    List<ComponentDependencies> getItems();

    boolean isEmpty();

    MemberScope getOwner();

    NameResolver getSortOrder();
}
