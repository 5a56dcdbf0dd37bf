/*
 * Defines the closed set of messages the delete-list presenter receives: screen messages sent from
 * the dialog's buttons, and reached messages that carry results such as a loaded list with its
 * articles.
 */
package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles

sealed interface DeleteShoppingListMessage {

    sealed interface ScreenMessage : DeleteShoppingListMessage {
        object ScreenOpened : ScreenMessage
        object ScreenClosed : ScreenMessage
    }

    sealed interface ReachedMessage : DeleteShoppingListMessage {

        data object OnDeleteShoppingListInfoReached : ReachedMessage

        data class OnListProductReached(val data: ShoppingListItemWithArticles) : ReachedMessage
    }
}
