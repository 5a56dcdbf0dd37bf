/*
 * Parcelable summary of one shopping list: id, hash, name and a shared flag that may be null when
 * unknown.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingListShortInfo(
    val id: Int,
    val hash: String,
    val name: String,
    val isShared: Boolean?,
) : Parcelable
