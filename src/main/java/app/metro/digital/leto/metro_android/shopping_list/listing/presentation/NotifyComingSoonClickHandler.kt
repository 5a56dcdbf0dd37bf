/*
 * Follows the same path as the arrival handler for coming-soon rows: the tapped item is wrapped in
 * OnNotifyComingSoonClicked and passed to the presenter's inputs stream.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage

internal class NotifyComingSoonClickHandler(private val receiver: ShoppingListProductsPresenter) :
    Function1<ProductViewItem, Unit> {
    override fun invoke(item: ProductViewItem) {
        receiver.inputs.onNext(ListingMessage.ListingEvent.OnNotifyComingSoonClicked(item))
    }
}
