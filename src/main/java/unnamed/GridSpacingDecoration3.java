/*
 * Item decoration for a grid RecyclerView. Items outside the first column get edgeSpacing on the
 * left, and no item gets any right offset. First-row items get firstRowSpacing on top and the rest
 * get spacing. Only last-row items get lastRowSpacing below.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration3 extends GridItemDecoration {
    public final int edgeSpacing;
    public final int firstRowSpacing;
    public final int lastRowSpacing;
    public final int spacing;

    public GridSpacingDecoration3(int edgeSpacing, int firstRowSpacing, int spacing, int lastRowSpacing) {
        super();
        this.edgeSpacing = edgeSpacing;
        this.firstRowSpacing = firstRowSpacing;
        this.spacing = spacing;
        this.lastRowSpacing = lastRowSpacing;
    }

    @Override
    public final void getGridItemOffsets(Rect rect, View view, RecyclerView recyclerView, GridLayoutManager gridLayoutManager, RecyclerView.a0 state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int itemCount = RecyclerViews.getItemCount(recyclerView);
        int spanCount = gridLayoutManager.getSpanCount();
        boolean firstRow = childAdapterPosition < spanCount;
        // Rows are position / spanCount, which assumes one span per item. Example: 7 items in 3
        // spans gives (7 - 1) / 3 = 2, so position 6 (row 2) is on the last row while position 4
        // (row 1) is not.
        boolean lastRow = childAdapterPosition / spanCount == (itemCount - 1) / spanCount;
        rect.left = childAdapterPosition % spanCount == 0 ? 0 : this.edgeSpacing;
        rect.right = 0;
        rect.top = firstRow ? this.firstRowSpacing : this.spacing;
        rect.bottom = lastRow ? this.lastRowSpacing : 0;
    }
}
