/*
 * Sizes grid cells for a list whose items come from the fragment's content adapter state: product
 * rows and skeleton placeholders take one span, and every other item spans the full row.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;
import app.metro.digital.leto.metro_android.shopping_list.favorites.ui.FavoriteProductsFragment;

public final class FavoriteSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final FavoriteProductsFragment fragment;
    public final int spanCount;

    public FavoriteSpanSizeLookup(FavoriteProductsFragment favoriteProductsFragment, int i10) {
        this.fragment = favoriteProductsFragment;
        this.spanCount = i10;
    }

    @Override
    public final int getSpanSize(int i10) {
        // With spanCount 3, three products or placeholders share a row, while any other item takes
        // a whole row alone.
        DiffableItem diffableItem = (DiffableItem) ((EditDeliveryTimeViewModel) this.fragment.contentAdapter.getValue()).state.items.get(i10);
        if ((diffableItem instanceof ProductViewItem) || (diffableItem instanceof SkeletonPlaceholder)) {
            return 1;
        }
        return this.spanCount;
    }
}
