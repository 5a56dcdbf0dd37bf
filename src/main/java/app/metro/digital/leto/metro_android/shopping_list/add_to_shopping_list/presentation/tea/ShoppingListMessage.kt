/*
 * Lists the inputs the store handles: UiEvent cases come from the sheet's views and its presenter,
 * Result2 cases report the results of commands. The dialog dispatches OnScreenActive itself once
 * its view is set up.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException
import unnamed.AddToShoppingListItem
import unnamed.Resource

sealed interface ShoppingListMessage {

    sealed interface UiEvent : ShoppingListMessage {
        data object OnScreenActive : UiEvent
        data object OnOpenShoppingListsClicked : UiEvent
        data object CloseButtonClicked : UiEvent

        data class ShoppingListItemChecked(
            val item: AddToShoppingListItem,
            val isChecked: Boolean,
        ) : UiEvent

        data class ShoppingListItemClicked(
            val item: AddToShoppingListItem,
        ) : UiEvent
    }

    sealed interface Result2 : ShoppingListMessage {
        /**
         * Built from each emitted Resource by SubscribeToShoppingListUpdatesFunction, which passes
         * the Resource on unchanged.
         */
        data class OnShoppingListsLoaded(
            val listsResource: Resource<List<ShoppingListItemWithArticles>>,
        ) : Result2

        data class OnAddToShoppingListLoaded(
            val shoppingListId: Int,
        ) : Result2

        data class OnRemoveFromShoppingListLoaded(
            val shoppingListId: Int,
        ) : Result2

        /**
         * Keeps the list's id next to the error, so the failure can be matched to the list whose
         * add or remove was requested.
         */
        data class OnErrorOccurred(
            val throwable: ShoppingListException,
            val shoppingListId: Int,
        ) : Result2
    }
}
