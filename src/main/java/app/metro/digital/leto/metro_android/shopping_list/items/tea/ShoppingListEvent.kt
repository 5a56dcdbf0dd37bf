/*
 * Defines the events the shopping-list feature handles, split into ResultEvent, which holds
 * Resource-wrapped results for fetch, add and list loading as built by the mappers, and UiEvent,
 * which holds user taps and screen activity changes.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListShortInfo
import unnamed.Resource

sealed interface ShoppingListEvent {

    /**
     * Sealed, so a when over result events can be exhaustive without an else branch.
     */
    sealed interface ResultEvent : ShoppingListEvent {
        data class OnFetchShoppingListResultReached(val result: Resource<ShoppingListShortInfo>) : ResultEvent
        data class OnShoppingListAdded(val item: Resource<Int>) : ResultEvent
        data class OnShoppingListsReached(val shoppingLists: Resource<List<ShoppingListItem>>) : ResultEvent
    }

    sealed interface UiEvent : ShoppingListEvent {
        /**
         * Carries the same kind of hash string that AddShoppingList and FetchShoppingListShortInfo
         * take.
         */
        data class OnAcceptShoppingListClicked(val hash: String) : UiEvent
        data object OnCreateShoppingListClicked : UiEvent {
            override fun toString() = "OnCreateShoppingListClicked"
        }
        data object OnRefuseShoppingListClicked : UiEvent {
            override fun toString() = "OnRefuseShoppingListClicked"
        }
        data class OnScreenIsActiveChanged(val isActive: Boolean) : UiEvent
        data class OnShoppingListClicked(val itemInfo: ShoppingListItem) : UiEvent
    }
}
