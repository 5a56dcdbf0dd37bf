/*
 * On each attach callback, writes the received layout node into the held pager state through
 * x.setValue, replacing any earlier node.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.node.LayoutNode;

public final class PagerLayoutNodeSetter implements LayoutNodeAttachListener {
    public final PagerState pagerState;

    public PagerLayoutNodeSetter(PagerState pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public final void onLayoutNodeAttached(LayoutNode layoutNode) {
        this.pagerState.x.setValue(layoutNode);
    }
}
