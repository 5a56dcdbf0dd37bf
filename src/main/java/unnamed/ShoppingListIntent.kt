/*
 * Intents for the shopping-list feature, in two groups. Events cover authorization changes, list
 * updates, errors and reaching the active list. Interactions carry a product's info and its
 * shopping-list status.
 */
package unnamed

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ArticleWithShoppingListInfo
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListInteractionSource
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException

internal sealed interface ShoppingListIntent : Action6 {

    sealed interface ShoppingListEvent : ShoppingListIntent {
        data class AuthorizationStatusChanged(val isAuthorized: Boolean) : ShoppingListEvent
        /**
         * The list mapping is wrapped in Resource2, so a receiver may see it in a loading, data or
         * error state.
         */
        data class ShoppingListsUpdated(val shoppingListMapping: Resource2<ArticleWithShoppingListInfo>) :
            ShoppingListEvent

        /**
         * The error is paired with the Int article it relates to.
         */
        data class OnErrorOccurred(
            val throwable: ShoppingListException,
            val article: Int
        ) : ShoppingListEvent

        data class ActiveShoppingListReached(val shoppingList: ShoppingListItem) :
            ShoppingListEvent
    }

    sealed interface ShoppingListInteraction2 : ShoppingListIntent {
        data class OnShoppingListInteraction(
            val shoppingListProductInfo: ShoppingListProductInfo,
            val shoppingListStatus: ProductShoppingListStatus,
            val source: ShoppingListInteractionSource = ShoppingListInteractionSource.Other,
        ) : ShoppingListInteraction2
    }
}
