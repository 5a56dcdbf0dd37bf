/*
 * Parcelable holder for shopping lists with their articles, empty by default, with a filter that
 * returns a narrowed copy.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingListsInfo(
    val shoppingLists: List<ShoppingListItemWithArticles> = listOf(),
) : Parcelable {

    /**
     * Builds a new instance through copy holding only the lists that match; the receiver is
     * unchanged, and no matches gives an empty list.
     */
    fun filter(predicate: (ShoppingListItemWithArticles) -> Boolean): ShoppingListsInfo {
        return this.copy(shoppingLists = shoppingLists.filter(predicate))
    }
}
