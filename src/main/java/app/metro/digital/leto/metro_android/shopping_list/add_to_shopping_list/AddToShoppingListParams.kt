/*
 * Holds the product to add and an optional target list id; Parcelize generates the Parcelable code
 * so it fits in an Android Bundle.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list

import android.os.Parcelable
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddToShoppingListParams(
    val shoppingListProductInfo: ShoppingListProductInfo,
    val shoppingListId: Int? = null,
) : Parcelable
