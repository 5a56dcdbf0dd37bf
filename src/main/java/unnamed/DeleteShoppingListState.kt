/*
 * Pairs the delete-list parameters with the shopping list and its articles, which may be absent.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.delete_list.DeleteShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles

data class DeleteShoppingListState(
            val params: DeleteShoppingListParams,
            val shoppingListData: ShoppingListItemWithArticles?
    )
