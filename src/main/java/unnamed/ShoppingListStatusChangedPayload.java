/*
 * Wraps one ProductViewItem as a payload value; equality, hash and text come from that item alone,
 * so payloads for equal items are interchangeable.
 */
package unnamed;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;

public final class ShoppingListStatusChangedPayload {
    public final ProductViewItem productViewItem;

    public ShoppingListStatusChangedPayload(ProductViewItem productViewItem) {
        this.productViewItem = productViewItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Delegates to ProductViewItem.equals, so that class decides what counts as the same item.
        return (other instanceof ShoppingListStatusChangedPayload) && this.productViewItem.equals(((ShoppingListStatusChangedPayload) other).productViewItem);
    }

    @Override
    public final int hashCode() {
        return this.productViewItem.hashCode();
    }

    @Override
    public final String toString() {
        return "ShoppingListStatusChangedPayload(productViewItem=" + this.productViewItem + ")";
    }
}
