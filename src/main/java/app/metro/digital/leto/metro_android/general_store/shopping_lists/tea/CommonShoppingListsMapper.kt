/*
 * Wraps a Resource2 of ArticleWithShoppingListInfo into ShoppingListsUpdated without inspecting
 * it; the object is itself the function, so it can be handed to any mapping call directly.
 */
package app.metro.digital.leto.metro_android.general_store.shopping_lists.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ArticleWithShoppingListInfo
import unnamed.Resource2

internal object CommonShoppingListsMapper :
    (Resource2<ArticleWithShoppingListInfo>) -> ShoppingListEvent.ShoppingListResult.ShoppingListsUpdated {

    override operator fun invoke(shoppingListMapping: Resource2<ArticleWithShoppingListInfo>) =
        ShoppingListEvent.ShoppingListResult.ShoppingListsUpdated(shoppingListMapping)
}
