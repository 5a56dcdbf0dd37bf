/*
 * Lists the commands the reducer hands out for work done outside it: loading products for a shop,
 * adding counted products to the basket or to an order top-up, saving a merge result, merging
 * baskets, subscribing to addresses and disabling the top-up status.
 */
package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult

sealed interface RecipeIngredientsCommand {

    class EmptyCommand: RecipeIngredientsCommand

    data object SubscribeToAddresses: RecipeIngredientsCommand

    data class LoadProducts(val shopId: Int, val articles: List<Int>) : RecipeIngredientsCommand

    data class AddProductsToBasket(val productsCountInfo: List<ProductCountInfo>) : RecipeIngredientsCommand

    /**
     * The reducer sends this only when the loaded list is non-empty, the top-up status is active
     * with an order id, and the address gives a shop number.
     */
    data class AddProductsToOrderTopUp(
        val storeId: String,
        val orderId: String,
        val productsCountInfo: List<ProductCountInfo>
    ) : RecipeIngredientsCommand

    data class SaveOrderMergeResult(val result: OrderMergeResult) : RecipeIngredientsCommand

    object MergeBaskets : RecipeIngredientsCommand

    data object DisableOrderTopUpStatus : RecipeIngredientsCommand
}
