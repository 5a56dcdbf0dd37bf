/*
 * On attachment, stores the attached layout node on the given LazyListState, replacing any node
 * stored there before.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.node.LayoutNode;

public final class LazyListLayoutBinder implements LayoutNodeAttachListener {

    public final LazyListState state;

    public LazyListLayoutBinder(LazyListState state) {
        this.state = state;
    }

    @Override
    public final void onLayoutNodeAttached(LayoutNode layoutNode) {
        this.state.j = layoutNode;
    }
}
