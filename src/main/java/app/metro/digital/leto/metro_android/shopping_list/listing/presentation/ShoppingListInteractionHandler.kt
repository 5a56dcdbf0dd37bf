/*
 * Handles a row's shopping list button by telling two stores in a fixed order. First the listing
 * store gets OnShoppingListInteraction with the raw item. Then the products store gets the same
 * interaction as mapped list info, the product's current list status and a source. The source
 * separates items of editable lists from every other item.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListInteractionSource
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListEvent
import unnamed.ShoppingListInfoMapper

internal class ShoppingListInteractionHandler(private val receiver: ShoppingListProductsPresenter) :
    Function1<ProductViewItem, Unit> {
    override fun invoke(item: ProductViewItem) {
        val shoppingListStore = receiver.shoppingListStore
        val event = ListingMessage.ListingEvent.OnShoppingListInteraction(item)
        shoppingListStore.dispatch(event)
        val productsStore = receiver.productsStore
        // The products store gets its product data through ShoppingListInfoMapper rather than the
        // view item itself.
        val info: ShoppingListProductInfo = ShoppingListInfoMapper.fromProductViewItem(item)
        val productShoppingListStatus: ProductShoppingListStatus =
            item.productInfo.product.productShoppingListStatus
        // Any item that is not a ShoppingListProduct counts as not editable here.
        val shoppingListItem = item as? ProductViewItem.ShoppingListProduct
        // Only items of a list the customer may change count as a regular interaction
        val source = if (shoppingListItem?.isProductInMutableList == true) {
            ShoppingListInteractionSource.Other
        } else {
            ShoppingListInteractionSource.ImmutableShoppingList
        }
        productsStore.dispatch(
            ShoppingListEvent.ShoppingListUiEvent.OnShoppingListInteraction(info, productShoppingListStatus, source)
        )
    }
}
