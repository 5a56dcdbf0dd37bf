/*
 * Holds one shopping list's fields and writes them to a Parcel in declaration order, storing each
 * Boolean as an Int of 1 or 0. createFromParcel reads them back in exactly that order, so adding
 * or moving a field means changing both methods together.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ShoppingListItem(
    val id: Int,
    val hash: String,
    val name: String,
    val isActive: Boolean,
    val isDefault: Boolean,
    val isMaster: Boolean,
    val isShared: Boolean,
    val sortOrder: Int
): Parcelable {
    /**
     * True when the list is master or shared, whatever isActive or isDefault hold.
     */
    val isMutable: Boolean
        get() = isMaster || isShared

    companion object CREATOR : Parcelable.Creator<ShoppingListItem> {
        override fun createFromParcel(parcel: Parcel): ShoppingListItem {
            return ShoppingListItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ShoppingListItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(hash)
        parcel.writeString(name)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isMaster) 1 else 0)
        parcel.writeInt(if (isShared) 1 else 0)
        parcel.writeInt(sortOrder)
    }

    override fun describeContents(): Int {
        return 0
    }
}
