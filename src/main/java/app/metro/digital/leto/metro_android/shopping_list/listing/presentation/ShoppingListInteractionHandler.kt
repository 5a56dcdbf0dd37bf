package app.metro.digital.leto.metro_android.shopping_list.listing.presentation

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListInteractionSource
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage
import unnamed.NumberUtils
import unnamed.ShoppingListInfoMapper
import unnamed.ShoppingListIntent

/**
 * A shopping-list tap goes to two stores: the listing store first, then the products store with
 * the mapped product info.
 */
internal class ShoppingListInteractionHandler(private val receiver: ShoppingListProductsPresenter) :
    Function1<ProductViewItem, Unit> {
    override fun invoke(item: ProductViewItem) {
        val shoppingListStore = receiver.shoppingListStore
        val event = ListingMessage.ListingEvent.OnShoppingListInteraction(item)
        shoppingListStore.dispatch(event)
        val productsStore = receiver.productsStore
        val info: ShoppingListProductInfo = ShoppingListInfoMapper.toShoppingListProductInfo(item)
        val productShoppingListStatus: ProductShoppingListStatus =
            item.product.shoppingListState.productShoppingListStatus
        // Any item that is not a ShoppingListItem leaves isEditable null here.
        val shoppingListItem = item as? ProductViewItem.ShoppingListItem
        // Only items explicitly marked editable count as a regular interaction
        val source = if (NumberUtils.isTrue(shoppingListItem?.isEditable)) {
            ShoppingListInteractionSource.Other
        } else {
            ShoppingListInteractionSource.ImmutableShoppingList
        }
        productsStore.dispatch(
            ShoppingListIntent.Event.OnShoppingListClicked(info, productShoppingListStatus, source)
        )
    }
}
