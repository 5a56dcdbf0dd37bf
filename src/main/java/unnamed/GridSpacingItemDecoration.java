/*
 * Spaces the cells of a three-column grid. Every item gets the spacing below it and to its right,
 * except items whose position ends a row of three, which get no right offset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount = 3;

    public GridSpacingItemDecoration(int i) {
        this.spacing = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.getClass();
        view.getClass();
        parent.getClass();
        state.getClass();
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int i = this.spacing;
        outRect.bottom = i;
        // For positions 0, 1 and 2, the right offset is spacing, spacing, 0. A view with no
        // adapter position (-1) also gets 0, since (-1 + 1) % 3 is 0.
        outRect.right = (childAdapterPosition + 1) % this.spanCount != 0 ? i : 0;
    }
}
