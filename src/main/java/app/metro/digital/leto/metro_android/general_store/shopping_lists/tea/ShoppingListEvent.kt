/*
 * Defines the events of the shopping-list logic, split into UI events and results. Because both
 * layers are sealed, a when over ShoppingListEvent or over either branch can be exhaustive without
 * an else case.
 */
package app.metro.digital.leto.metro_android.general_store.shopping_lists.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ArticleWithShoppingListInfo
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListInteractionSource
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException
import unnamed.Resource2

sealed interface ShoppingListEvent {

    sealed interface ShoppingListUiEvent : ShoppingListEvent {

        /**
         * Carries the product and its current shopping-list status; source falls back to Other
         * when the caller does not say where the interaction came from.
         */
        data class OnShoppingListInteraction(
            val shoppingListProductInfo: ShoppingListProductInfo,
            val shoppingListStatus: ProductShoppingListStatus,
            val source: ShoppingListInteractionSource = ShoppingListInteractionSource.Other
        ) : ShoppingListUiEvent
    }

    /**
     * The mapper objects in this package each construct one of these results from a single value
     * they receive.
     */
    sealed interface ShoppingListResult : ShoppingListEvent {

        data class AuthorizationStatusChanged(
            val isAuthorized: Boolean
        ) : ShoppingListResult

        data class ActiveShoppingListReached(
            val shoppingList: ShoppingListItem
        ) : ShoppingListResult

        data class ShoppingListsUpdated(
            val shoppingListMapping: Resource2<ArticleWithShoppingListInfo>
        ) : ShoppingListResult

        /**
         * Pairs a ShoppingListException with the article as an Int, so a consumer can tell which
         * article the failure concerns.
         */
        data class OnErrorOccurred(
            val throwable: ShoppingListException,
            val article: Int
        ) : ShoppingListResult
    }
}
