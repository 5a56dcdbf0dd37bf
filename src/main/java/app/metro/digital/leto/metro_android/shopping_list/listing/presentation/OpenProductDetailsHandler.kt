/*
 * Passes a row tap, with the tapped item and its adapter position, into the presenter's inputs
 * stream as OnOpenProductDetailsClicked; no navigation happens here, it is left to that stream's
 * consumer.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage

internal class OpenProductDetailsHandler(private val receiver: ShoppingListProductsPresenter) :
    Function2<ProductViewItem, Int, Unit> {
    override fun invoke(item: ProductViewItem, position: Int) {
        receiver.inputs.onNext(ListingMessage.ListingEvent.OnOpenProductDetailsClicked(item, position))
    }
}
