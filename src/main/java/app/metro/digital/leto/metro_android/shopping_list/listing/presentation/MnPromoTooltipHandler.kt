/*
 * Forwards a tap on a row's promo tooltip as OnMnPromoTooltipClicked, dispatched straight to the
 * presenter's shopping list store.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage

internal class MnPromoTooltipHandler(private val receiver: ShoppingListProductsPresenter) :
    Function0<Unit> {
    override fun invoke() {
        receiver.shoppingListStore.dispatch(ListingMessage.ListingEvent.OnMnPromoTooltipClicked)
    }
}
