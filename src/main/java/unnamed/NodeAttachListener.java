/*
 * Modifier element that is notified with a NodeCoordinator through onCoordinatorAttached.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeCoordinator;

public interface NodeAttachListener extends Modifier.Element {
    void onCoordinatorAttached(NodeCoordinator nodeCoordinator);
}
