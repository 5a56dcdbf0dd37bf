/*
 * Lists the destinations the shopping-list router can forward to. The class is Parcelable and
 * every case is @Parcelize, so any case can travel as a navigation argument and be restored with
 * it.
 */
package app.metro.digital.leto.metro_android.shopping_list.router

import android.os.Parcelable

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo

import kotlinx.parcelize.Parcelize

sealed class ShoppingListNavigation() : Parcelable {

    @Parcelize
    data object FavoriteProducts : ShoppingListNavigation()

    @Parcelize
    data class CreateNewShoppingList(val shoppingListProductInfo: ShoppingListProductInfo?) :
        ShoppingListNavigation()

    /**
     * The id is passed on under the key "shoppingListId".
     */
    @Parcelize
    data class ShoppingListProducts(val id: Int) : ShoppingListNavigation()

    /**
     * A null hash is passed on unchanged.
     */
    @Parcelize
    data class ShoppingListItems(val hash: String?) : ShoppingListNavigation()
}
