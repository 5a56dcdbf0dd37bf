/*
 * Parcelable arguments that tell the new-shopping-list dialog which case it serves: creating a
 * list, renaming a list, or duplicating one. Because @Parcelize generates the parceling code, the
 * arguments can travel in navigation args.
 */
package app.metro.digital.leto.metro_android.shopping_list.create_new

import android.os.Parcelable
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class NewShoppingListParams : Parcelable {

    @Parcelize
    data class CreateNew(
        val shoppingListProductInfo: ShoppingListProductInfo?,
    ) : NewShoppingListParams()

    @Parcelize
    data class Rename(
        val shoppingListId: Int,
        val currentName: String,
    ) : NewShoppingListParams()

    @Parcelize
    data class Duplicate(
        val shoppingListId: Int,
    ) : NewShoppingListParams()
}
