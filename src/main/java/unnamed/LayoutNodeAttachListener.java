/*
 * Modifier element that is handed a layout node when it is attached.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

public interface LayoutNodeAttachListener extends Modifier.Element {
    void onLayoutNodeAttached(LayoutNode layoutNode);
}
