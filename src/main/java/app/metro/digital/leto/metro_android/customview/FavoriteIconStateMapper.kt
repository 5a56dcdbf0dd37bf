/*
 * Maps a product's shopping-list membership to a favorite icon state: several lists give
 * ACTIVE_DOUBLE, one list gives ACTIVE, and no list gives INACTIVE.
 */
@file:JvmName("FavoriteIconStateMapper")

package app.metro.digital.leto.metro_android.customview

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus

fun ProductShoppingListStatus.toFavoriteIconState(): FavoriteIcon.State {
    return when (this) {
        is ProductShoppingListStatus.InMultipleShoppingLists -> {
            FavoriteIcon.State.ACTIVE_DOUBLE
        }
        ProductShoppingListStatus.InSingleShoppingList -> {
            FavoriteIcon.State.ACTIVE
        }
        ProductShoppingListStatus.NotInShoppingList -> {
            FavoriteIcon.State.INACTIVE
        }
    }
}
