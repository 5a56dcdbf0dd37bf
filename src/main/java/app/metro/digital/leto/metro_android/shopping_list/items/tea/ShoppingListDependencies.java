/*
 * Holds the analytics helper and the card-holder tracker it is given, rejecting null for either
 * through getClass, plus a mutable initialized flag that starts false.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.tea;

import unnamed.CardHolderTracker;
import unnamed.ProductAnalyticsHelper;

public final class ShoppingListDependencies {
    public boolean initialized;
    public final ProductAnalyticsHelper store;
    public final CardHolderTracker dependency;

    public ShoppingListDependencies(ProductAnalyticsHelper productAnalyticsHelper, CardHolderTracker cardHolderTracker) {
        productAnalyticsHelper.getClass();
        cardHolderTracker.getClass();
        this.store = productAnalyticsHelper;
        this.dependency = cardHolderTracker;
    }
}
