/*
 * Describes how many shopping lists a product is in. The multiple case carries its own count,
 * while the single and absent cases are objects whose counts are fixed at 1 and 0. Each case
 * writes itself to a Parcel through its own CREATOR, and no case tag is written. The reader
 * therefore has to use the CREATOR of the same case that wrote the data.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class ProductShoppingListStatus(open val entriesCount: Int): Parcelable {

    data class InMultipleShoppingLists(override val entriesCount: Int) : ProductShoppingListStatus(entriesCount) {
        companion object CREATOR : Parcelable.Creator<InMultipleShoppingLists> {
            override fun createFromParcel(parcel: Parcel): InMultipleShoppingLists {
                // Reads back the single Int that writeToParcel below writes, so a count of 4 comes
                // back as InMultipleShoppingLists(4).
                return InMultipleShoppingLists(parcel.readInt())
            }

            override fun newArray(size: Int): Array<InMultipleShoppingLists?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(entriesCount)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * entriesCount is fixed at 1 and is never written; the Parcel holds only the marker.
     */
    data object InSingleShoppingList : ProductShoppingListStatus(1) {

        @JvmField
        val CREATOR: Parcelable.Creator<InSingleShoppingList> =
            object : Parcelable.Creator<InSingleShoppingList> {
                override fun createFromParcel(parcel: Parcel): InSingleShoppingList {
                    // Skip the marker written by writeToParcel
                    parcel.readInt()
                    return InSingleShoppingList
                }

                override fun newArray(size: Int): Array<InSingleShoppingList?> {
                    return arrayOfNulls(size)
                }
            }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stateless object: only a marker value is written
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * entriesCount is fixed at 0. Both object cases write the same marker 1, so the bytes alone do
     * not tell this case apart from InSingleShoppingList.
     */
    data object NotInShoppingList : ProductShoppingListStatus(0) {

        @JvmField
        val CREATOR: Parcelable.Creator<NotInShoppingList> =
            object : Parcelable.Creator<NotInShoppingList> {
                override fun createFromParcel(parcel: Parcel): NotInShoppingList {
                    // Skip the marker written by writeToParcel
                    parcel.readInt()
                    return NotInShoppingList
                }

                override fun newArray(size: Int): Array<NotInShoppingList?> {
                    return arrayOfNulls(size)
                }
            }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stateless object: only a marker value is written
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    companion object
}
