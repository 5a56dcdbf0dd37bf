/*
 * Sets the spacing around items of a RecyclerView list backed by an
 * AsyncListDifferDelegationAdapter, picking insets by the type of the item at each position.
 * shouldDecorate answers whether a position is decorated, and it leaves out unbound views and text
 * and title items. getItemOffsets lets the base class fill the rectangle first, then overwrites
 * some of its sides for four item types.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.collections.CollectionsKt;

import www.metro.com.R;

public final class ItemOffsetDecorator extends BaseItemDecoration {
    public ItemOffsetDecorator(Context context) {
        super(context);
    }

    @Override
    public final boolean shouldDecorate(int i, RecyclerView.Adapter<?> adapter) {
        // Any other adapter type leaves item null, so every bound position is decorated.
        AsyncListDifferDelegationAdapter<?> bannersAdapter = adapter instanceof AsyncListDifferDelegationAdapter ? (AsyncListDifferDelegationAdapter<?>) adapter : null;
        // NO_POSITION is for a view not bound to an adapter position. Such a view is never
        // decorated.
        if (i == RecyclerView.NO_POSITION) {
            return false;
        }
        Object item = null;
        if (bannersAdapter != null) {
            List list = bannersAdapter.getItems();
            if (list != null) {
                // getOrNull returns null for a position past the end of the list, which also falls
                // through to true.
                item = CollectionsKt.getOrNull(list, i);
            }
        }
        if (item instanceof TextViewItem) {
            return false;
        }
        if (item instanceof ProductAttributesFilterTitleItem) {
            return false;
        }
        return true;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i;
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        AsyncListDifferDelegationAdapter<?> bannersAdapter = adapter instanceof AsyncListDifferDelegationAdapter ? (AsyncListDifferDelegationAdapter<?>) adapter : null;
        // Without this adapter type the offsets stay as the base class set them.
        if (bannersAdapter == null) {
            return;
        }
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        Resources resources = view.getResources();
        // -1 is RecyclerView.NO_POSITION, for a view not bound to a position, and its offsets also
        // stay as the base class set them.
        if (childAdapterPosition == -1) {
            return;
        }
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.size_12);
        int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.size_16);
        int dimensionPixelSize3 = resources.getDimensionPixelSize(R.dimen.size_24);
        List list = bannersAdapter.getItems();
        // A position past the end yields null, which takes the unchanged path below.
        Object item = CollectionsKt.getOrNull(list, childAdapterPosition);
        // Text and title items get 16 top and sides, with the bottom left as the base class set
        // it. Sorting items get 12 top and 16 bottom and sides. Range filters get 16
        // with a 24 bottom. Any other item returns unchanged.
        if (!(item instanceof TextViewItem) && !(item instanceof ProductAttributesFilterTitleItem)) {
            if (!(item instanceof ProductsFilterSortingItem)) {
                if (item instanceof ProductRangeFilterItem) {
                    outRect.top = dimensionPixelSize2;
                    outRect.bottom = dimensionPixelSize3;
                    outRect.left = dimensionPixelSize2;
                    // i carries the right inset, which is assigned once after the branches, and
                    // all three cases use the size_16 value.
                    i = dimensionPixelSize2;
                } else {
                    return;
                }
            } else {
                outRect.top = dimensionPixelSize;
                outRect.bottom = dimensionPixelSize2;
                outRect.left = dimensionPixelSize2;
                i = dimensionPixelSize2;
            }
        } else {
            outRect.top = dimensionPixelSize2;
            i = dimensionPixelSize2;
            outRect.left = i;
        }
        outRect.right = i;
    }
}
