/*
 * Adds spacing above every RecyclerView item, and below the item at the last adapter position too.
 * For example, with 5 items, position 4 gets both offsets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration2 extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ItemSpacingDecoration2(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Without an adapter, only the top offset is set.
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            int position = parent.getChildAdapterPosition(view);
            if (position == itemCount - 1) {
                outRect.bottom = this.spacing;
            }
        }

        outRect.top = this.spacing;
    }
}
