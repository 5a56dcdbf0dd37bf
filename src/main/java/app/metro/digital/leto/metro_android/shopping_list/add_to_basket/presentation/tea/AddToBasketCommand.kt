/*
 * Defines the closed set of commands for the add-to-basket flow: add a product list, clear the
 * basket and then add a product list, request a count update, or request order-draft product
 * images.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

sealed interface AddToBasketCommand {
    data class AddProductsToBasket(
        val products: List<ProductCountInfo>
    ) : AddToBasketCommand

    data class ClearBasketAndAddProductsToBasket(
        val products: List<ProductCountInfo>
    ) : AddToBasketCommand

    data object GetProductsCountUpdate : AddToBasketCommand
    data object GetOrderDraftProductImages : AddToBasketCommand
}
