package unnamed

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus

/**
 * The shopping-list status of one article in the product state: a pending change count for the
 * article wins, otherwise the number of shopping lists that hold it.
 */
object ShoppingListStatusResolver {

    @JvmStatic
    fun resolveStatus(state: ProductState, article: Int?): ProductShoppingListStatus = statusOf(
        state.shoppingListProcessingChanges[article]
            ?: state.shoppingListsMapping.dataOrNull()?.info?.get(article)?.shoppingLists?.size ?: 0
    )

    /** The same for the shopping-list state of the reused shopping-list feature. */
    @JvmStatic
    fun resolveStatus(state: ShoppingListState, article: Int?): ProductShoppingListStatus = statusOf(
        state.shoppingListProcessingChanges[article]
            ?: state.shoppingListsMapping.dataOrNull()?.info?.get(article)?.shoppingLists?.size ?: 0
    )

    private fun statusOf(count: Int): ProductShoppingListStatus {
        return when (count) {
            0 -> ProductShoppingListStatus.NotInShoppingList
            1 -> ProductShoppingListStatus.InSingleShoppingList
            else -> ProductShoppingListStatus.InMultipleShoppingLists(count)
        }
    }
}
