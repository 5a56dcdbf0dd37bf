/*
 * Handles the quantity confirmed in the manual input: when product info is present, the
 * presenter's productInfoBuilder turns the quantity into newCount, which goes to the shopping list
 * store as OnSetQtyClicked.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage

internal class QuantityConfirmedHandler(private val receiver: ShoppingListProductsPresenter) :
    Function3<Int, Double, ProductInfo?, Unit> {
    override fun invoke(article: Int, quantity: Double, productInfo: ProductInfo?) {
        if (productInfo != null) {
            // newCount from this builder, not the raw Double, is what gets compared and sent.
            val builder = receiver.productInfoBuilder.withQuantity(productInfo, quantity, true)
            // Only report the quantity when it actually changes
            if (productInfo.count != builder.newCount) {
                val shoppingListStore = receiver.shoppingListStore
                val event = ListingMessage.ListingEvent.OnSetQtyClicked(productInfo.article, builder.newCount)
                shoppingListStore.dispatch(event)
            }
        }
    }
}
