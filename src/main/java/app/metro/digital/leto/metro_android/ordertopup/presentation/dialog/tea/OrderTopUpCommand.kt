/*
 * Lists the commands of the order top-up dialog as a sealed hierarchy, so a when over
 * OrderTopUpCommand can be exhaustive without an else branch; commands without data are data
 * objects.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea

import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult

sealed class OrderTopUpCommand {

    /**
     * The list is star-projected, so no element type is checked here; data class equality compares
     * list contents.
     */
    data class AddProductsToBasket(val products: ArrayList<*>) : OrderTopUpCommand()

    data object ObserveOrderTopUpStatus : OrderTopUpCommand()

    data object DisableOrderTopUpMode : OrderTopUpCommand()

    data object SubscribeToAddresses : OrderTopUpCommand()

    data class SaveOrderMerge(
        val orderId: String,
        val storeId: String,
        val productArticle: String,
        val productQuantity: Int
    ) : OrderTopUpCommand()

    data class SaveOrderMergeResult(val orderMergeResult: OrderMergeResult) : OrderTopUpCommand()

    data object LoadOrderTopUpResultData : OrderTopUpCommand()

    data class LoadProductDetails(val productArticle: String) : OrderTopUpCommand()

}
