/*
 * Identifies a shopping list either by a string hash or by an Int id. Each case writes only its
 * own value, a String or an Int, with no case tag, so reading needs the CREATOR of the matching
 * case.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class ShoppingListId : Parcelable {

    data class Hash(val hash: String) : ShoppingListId() {

        companion object CREATOR : Parcelable.Creator<Hash> {
            override fun createFromParcel(parcel: Parcel): Hash {
                // Because of the !!, a null string in the Parcel throws a NullPointerException
                // here instead of producing a Hash.
                return Hash(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Hash?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(hash)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    data class Id(val id: Int) : ShoppingListId() {

        companion object CREATOR : Parcelable.Creator<Id> {
            override fun createFromParcel(parcel: Parcel): Id {
                return Id(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Id?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
