/*
 * Immutable pair of a shopping list item and a NotFoundFeature, both required non-null at
 * construction.
 */
package unnamed;

import java.util.Objects;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;
import app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea.NotFoundFeature;

public final class ShoppingListItemHolder {

    public final ShoppingListItem product;
    public final NotFoundFeature listingDetails;

    public ShoppingListItemHolder(ShoppingListItem product, NotFoundFeature listingDetails) {
        // Both arguments are checked before assignment, so a null fails with NullPointerException
        // and no instance is created.
        Objects.requireNonNull(product);
        Objects.requireNonNull(listingDetails);
        this.product = product;
        this.listingDetails = listingDetails;
    }
}
