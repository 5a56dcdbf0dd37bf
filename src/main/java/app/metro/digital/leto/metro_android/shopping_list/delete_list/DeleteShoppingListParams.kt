/*
 * Parcelable choice between deleting and clearing a shopping list; both carry the target list id,
 * and the presenter picks its dialog texts by subtype.
 */
package app.metro.digital.leto.metro_android.shopping_list.delete_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class DeleteShoppingListParams : Parcelable {

    abstract val shoppingListId: Int

    @Parcelize
    data class Delete(override val shoppingListId: Int) : DeleteShoppingListParams()

    @Parcelize
    data class Clear(override val shoppingListId: Int) : DeleteShoppingListParams()
}
