/*
 * Defines a closed set of command values for shopping list products. Each case is either a data
 * object that carries no payload or a data class that holds the ids and values the command needs.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea

import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult

/**
 * Because the interface is sealed, an exhaustive `when` over it must list every case, so adding a
 * command forces each such `when` to handle it.
 */
sealed interface ShoppingListProductsCommand {
    data class FetchProducts(
        val listId: Int,
        val storeId: Int,
        val from: Int,
    ) : ShoppingListProductsCommand
    data object SubscribeToAddress : ShoppingListProductsCommand
    data object FetchLabels2in1Url : ShoppingListProductsCommand
    data object SubscribeToBasketProducts : ShoppingListProductsCommand
    data class SubscribeToShoppingListProducts(val listId: Int) : ShoppingListProductsCommand
    data object UnSubscribeToShoppingListProducts : ShoppingListProductsCommand
    data object SubscribeToShoppingListQtyChanged : ShoppingListProductsCommand
    data class FetchShortProductsInfo(val storeId: Int, val listId: Int) : ShoppingListProductsCommand
    data class DeleteProducts(val listId: Int, val articles: List<Int>) : ShoppingListProductsCommand
    data class ChangeProductQty(val listId: Int, val article: Int, val qty: Int) : ShoppingListProductsCommand
    data object SubscribeToTopUpStatus : ShoppingListProductsCommand
    /**
     * The list is typed `ArrayList<Any>`, so element types are not checked at compile time; data
     * class equality compares the list contents.
     */
    data class AddProductsToBasket(val products: ArrayList<Any>) : ShoppingListProductsCommand
    data class UpdateShoppingListCache(val id: Int) : ShoppingListProductsCommand
    data object GetUpdateBasketResult : ShoppingListProductsCommand
    data class SaveOrderTopUpResultForHandling(val result: OrderMergeResult) : ShoppingListProductsCommand
    /**
     * Unlike the other commands, which take Int ids, this one takes its store and order ids as
     * Strings.
     */
    data class AddProductsToOrderTopUp(
        val storeId: String,
        val orderId: String,
        val productsCountInfo: ArrayList<Any>,
    ) : ShoppingListProductsCommand
    data object DisableOrderTopUpStatus: ShoppingListProductsCommand
}
