/*
 * Sets grid span sizes for the shopping list by looking up each position in the fragment's content
 * adapter.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;

public final class ShoppingListSpanSizeLookup
extends GridLayoutManager.SpanSizeLookup {
    public final ShoppingListProductsFragment fragment;
    public final int spanCount;

    public ShoppingListSpanSizeLookup(ShoppingListProductsFragment shoppingListProductsFragment, int spanCount) {
        this.fragment = shoppingListProductsFragment;
        this.spanCount = spanCount;
    }

    // Products and placeholders take one column, every other row spans the whole grid
    @Override
    public final int getSpanSize(int position) {
        ShoppingListProductsFragment shoppingListProductsFragment = this.fragment;
        // The items are read at call time, so span sizes follow whatever the adapter holds at that
        // moment.
        Object item = shoppingListProductsFragment.getContentAdapter().getItems().get(position);
        // E.g. with spanCount 2, two products or placeholders share a row, while any other item
        // fills a row alone.
        return item instanceof ProductViewItem || item instanceof SkeletonPlaceholder ? 1 : this.spanCount;
    }
}
