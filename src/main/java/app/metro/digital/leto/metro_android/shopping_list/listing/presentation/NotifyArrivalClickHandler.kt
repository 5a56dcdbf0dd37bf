/*
 * Turns a row's notify-on-arrival tap into OnNotifyArrivalClicked with the tapped item, pushed
 * into the presenter's inputs stream rather than dispatched to a store.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage

internal class NotifyArrivalClickHandler(private val receiver: ShoppingListProductsPresenter) :
    Function1<ProductViewItem, Unit> {
    override fun invoke(item: ProductViewItem) {
        receiver.inputs.onNext(ListingMessage.ListingEvent.OnNotifyArrivalClicked(item))
    }
}
