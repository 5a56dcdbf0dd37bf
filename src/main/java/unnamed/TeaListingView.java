package unnamed;

import moxy.MvpView;

import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingAction;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;
import moxy.viewstate.strategy.alias.Skip;

/**
 * Default for all methods: only the latest call per method is kept for views that reattach.
 */
@AddToEndSingle
public interface TeaListingView extends MvpView {

    /**
     * Delivered once and then dropped, so a reattached view does not navigate again.
     */
    @OneExecution
    void navigateTo(ListingAction listingAction);

    /**
     * The product store's effects (a shopping-list tap, the age limit, a quantity typed by hand).
     * Lost when no view is attached.
     */
    @Skip
    void showNotification(Object productEffect);

    @AddToEndSingle
    void showDetails(ShoppingListProductsUiState shoppingListProductsUiState);
}
