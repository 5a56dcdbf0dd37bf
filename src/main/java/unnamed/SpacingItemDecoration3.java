/*
 * A RecyclerView decoration for a linear layout that sets only each item's left and right offsets.
 * The first item gets firstSpacing on the left, the last gets lastSpacing on the right, and every
 * other edge gets spacing. Top and bottom are always zero.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration3 extends LinearLayoutItemDecoration {
    public final int firstSpacing;
    public final int spacing;
    public final int lastSpacing;

    public SpacingItemDecoration3(int firstSpacing, int spacing, int lastSpacing) {
        this.firstSpacing = firstSpacing;
        this.spacing = spacing;
        this.lastSpacing = lastSpacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, LinearLayoutManager linearLayoutManager, RecyclerView.a0 state) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int itemCount = RecyclerViewHelper.getItemCount(recyclerView);
        boolean isFirst = childAdapterPosition == 0;
        // With 3 items only position 0 uses firstSpacing and only position 2 uses lastSpacing. A
        // single item is both first and last and gets both.
        boolean isLast = childAdapterPosition == itemCount + (-1);
        rect.left = isFirst ? this.firstSpacing : this.spacing;
        rect.right = isLast ? this.lastSpacing : this.spacing;
        rect.top = 0;
        rect.bottom = 0;
    }
}
