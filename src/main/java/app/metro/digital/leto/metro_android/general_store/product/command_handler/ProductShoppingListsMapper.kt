/*
 * Wraps a Resource2 of ArticleWithShoppingListInfo into a ShoppingListsUpdated result, so code in
 * this product package can emit results of the shared ShoppingListEvent hierarchy.
 */
package app.metro.digital.leto.metro_android.general_store.product.command_handler

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ArticleWithShoppingListInfo
import unnamed.Resource2
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListEvent

internal object ProductShoppingListsMapper :
    (Resource2<ArticleWithShoppingListInfo>) -> ShoppingListEvent.ShoppingListResult.ShoppingListsUpdated {

    /**
     * The Resource2 is forwarded still wrapped, so its state is examined only by whoever consumes
     * the event.
     */
    override operator fun invoke(shoppingListMapping: Resource2<ArticleWithShoppingListInfo>) =
        ShoppingListEvent.ShoppingListResult.ShoppingListsUpdated(shoppingListMapping)
}
