/*
 * Finds the Android View hosting a Modifier node, by way of the node's layout node.
 */
package unnamed;

import android.view.View;

public final class ModifierNodeViews {
    public static final View viewOf(Callbacks callbacks) {
        // Only attached nodes have a layout node to resolve, so the precondition is checked first.
        if (!callbacks.node().isAttached) {
            Failures.preconditionFailed("Cannot get View because the Modifier node is not currently attached.");
        }
        View view = (View) LayoutNodeViews.requireView(DelegatableNodes.requireLayoutNode(callbacks));
        return view;
    }
}
