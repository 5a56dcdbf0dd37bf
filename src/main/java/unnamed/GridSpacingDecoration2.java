/*
 * An item decoration that sets each grid cell's left, top and right offsets from its span column
 * and row, and always leaves the bottom offset at zero. Cells in the first column, last column and
 * first row get leftSpacing, rightSpacing and topSpacing. Other cells get edgeLeft, edgeTop and a
 * right offset of zero.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration2 extends GridItemDecoration {
    public int leftSpacing;
    public int rightSpacing;
    public int topSpacing;
    public int edgeLeft;
    public int edgeTop;

    @Override
    public final void getGridItemOffsets(Rect rect, View view, RecyclerView recyclerView, GridLayoutManager gridLayoutManager, RecyclerView.a0 a0Var) {
        rect.getClass();
        view.getClass();
        a0Var.getClass();
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // A view with no adapter position (-1) gets an empty rect.
        if (childAdapterPosition == -1) {
            rect.setEmpty();
            return;
        }
        int spanCount = gridLayoutManager.getSpanCount();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        // An adapter that is missing or empty also gives an empty rect.
        if (itemCount == 0) {
            rect.setEmpty();
            return;
        }
        int column = gridLayoutManager.getSpanSizeLookup().b(childAdapterPosition, spanCount);
        int row = gridLayoutManager.getSpanSizeLookup().a(childAdapterPosition, spanCount);
        gridLayoutManager.getSpanSizeLookup().a(itemCount - 1, spanCount);
        // With 3 spans and no reverse layout, column 0 is first and column 2 is last. With
        // reverseLayout the roles swap, so column 2 takes leftSpacing and column 0 takes
        // rightSpacing.
        boolean isFirstColumn = !gridLayoutManager.getReverseLayout() ? column == 0 : column == spanCount - 1;
        boolean isLastColumn = !gridLayoutManager.getReverseLayout() ? column == spanCount - 1 : column == 0;
        boolean isFirstRow = row == 0;
        // A single-span grid makes column 0 both first and last, so such a cell gets both
        // leftSpacing and rightSpacing.
        rect.set(isFirstColumn ? this.leftSpacing : edgeLeft, isFirstRow ? this.topSpacing : edgeTop, isLastColumn ? this.rightSpacing : 0, 0);
    }
}
