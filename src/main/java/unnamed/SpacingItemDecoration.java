/*
 * Sets item offsets in a RecyclerView according to the type of each view item. Text, date-interval
 * and time-interval items each get their own spacing from dimension resources.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import www.metro.com.R;

public final class SpacingItemDecoration extends ViewItemOffsetDecoration {
    @Override
    public final void getViewItemOffsets(Rect rect, View view, RecyclerView.ViewHolder viewHolder, ViewItem2 viewItem2, int position, int itemCount, RecyclerView recyclerView, RecyclerView.State state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        // All five sizes are read on every call. The rect order below is left, top, right, bottom,
        // and size_0 fills the sides that get no spacer.
        int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.size_0);
        int dimenPixelSize = view.getResources().getDimensionPixelSize(R.dimen.spacer_base);
        int dimenPixelSize2 = view.getResources().getDimensionPixelSize(R.dimen.spacer_x2);
        int dimenPixelSize3 = view.getResources().getDimensionPixelSize(R.dimen.spacer_x4);
        int dimenPixelSize4 = view.getResources().getDimensionPixelSize(R.dimen.spacer_x6);
        // An item of any other type matches no branch and leaves rect as it was passed in.
        if (viewItem2 instanceof TextViewItem) {
            // The text item at position 0 gets the larger spacer_x6 top gap, and other text items
            // get spacer_base.
            if (position == 0) {
                // The first text item gets spacer_x6 above it, and later text items get
                // spacer_base. All text items get spacer_x4 at the sides.
                rect.set(dimenPixelSize3, dimenPixelSize4, dimenPixelSize3, dimensionPixelSize);
            } else {
                rect.set(dimenPixelSize3, dimenPixelSize, dimenPixelSize3, dimensionPixelSize);
            }
        } else if (viewItem2 instanceof DateIntervalsViewItem) {
            // Date intervals have size_0 at the sides, spacer_x6 above and spacer_x4 below.
            rect.set(dimensionPixelSize, dimenPixelSize4, dimensionPixelSize, dimenPixelSize3);
        } else if (viewItem2 instanceof TimeIntervalViewItem) {
            // Time intervals use spacer_x2 above and spacer_x4 at the sides.
            rect.set(dimenPixelSize3, dimenPixelSize2, dimenPixelSize3, dimensionPixelSize);
        }
    }
}
