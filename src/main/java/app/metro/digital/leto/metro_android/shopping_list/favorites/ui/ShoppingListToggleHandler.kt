/*
 * Toggles a product's shopping-list membership from a grid row. It maps the row to shopping-list
 * info and records the current status the toggle starts from. It then sends the interaction to the
 * presenter's product store, along with a source that marks whether the row allows deletion.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.ui

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListInteractionSource
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter

import unnamed.ShoppingListInfoMapper
import unnamed.ShoppingListInteraction
import app.metro.digital.leto.metro_android.helpers.orFalse

internal class ShoppingListToggleHandler(
    private val presenter: FavoriteProductsPresenter,
) : (ProductViewItem) -> Unit {
    /**
     * The source is Other only when the item is a ShoppingListProduct whose isDeleteEnabled is
     * true. Any other item type, or a false or absent flag, takes the ImmutableShoppingList
     * branch.
     */
    override fun invoke(item: ProductViewItem) {
        with(presenter) {
            productStore.engine.messages.onNext(
                ShoppingListInteraction.UiAction.OnShoppingListInteraction(
                    productInfo = ShoppingListInfoMapper.fromProductViewItem(item),
                    currentState = item.product.shoppingListInfo.productShoppingListStatus,
                    interactionSource = if ((item as? ProductViewItem.ShoppingListProduct)?.isDeleteEnabled.orFalse()) {
                        ShoppingListInteractionSource.Other
                    } else {
                        ShoppingListInteractionSource.ImmutableShoppingList
                    },
                ),
            )
        }
    }
}
