package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.collections.CollectionsKt;

public final class LazyGridScrollInfo implements ScrollInfoProvider {
    public final LazyGridState state;

    public LazyGridScrollInfo(LazyGridState lazyGridState) {
        this.state = lazyGridState;
    }

    @Override
    public final int getSpanCount() {
        int spanCount;
        // With no visible items the span count is 0; every other path returns at least 1.
        if (this.state.j().getVisibleItemsInfo().isEmpty()) {
            spanCount = 0;
        } else {
            GridLayoutInfo layoutInfo = this.state.j();
            // Viewport size is packed: width in the high 32 bits, height in the low 32 bits
            long viewportSize = layoutInfo.getOrientation() == Orientation.Vertical ? layoutInfo.getViewportSize() & 0xFFFFFFFFL : layoutInfo.getViewportSize() >> 0x20;
            // The average item size is the divisor, so 0 returns 1 early instead of dividing by
            // zero.
            int averageSize = ComposeNodeHelper.getAverageItemSize(this.state.j());
            if (averageSize == 0) {
                return 1;
            }
            // Integer division truncates: a 1000 px viewport with 300 px items gives 3, while 500
            // px with 600 px items gives 0, which the next check raises to 1.
            spanCount = ((int) viewportSize) / averageSize;
            if (spanCount < 1) {
                return 1;
            }
        }
        return spanCount;
    }

    @Override
    public final boolean hasVisibleItems() {
        // Uses the same emptiness test that makes getSpanCount return 0.
        return !this.state.j().getVisibleItemsInfo().isEmpty();
    }

    @Override
    public final int getFirstVisibleItemIndex() {
        return this.state.h();
    }

    @Override
    public final int getLastVisibleItemIndex() {
        return ((ListItemInfo) CollectionsKt.T(this.state.j().getVisibleItemsInfo())).getIndex();
    }

    @Override
    public final int getItemCount() {
        return this.state.j().getTotalItemsCount();
    }
}
