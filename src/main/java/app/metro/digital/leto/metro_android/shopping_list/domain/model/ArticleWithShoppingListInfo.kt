/*
 * Holds shopping-list information keyed by an Int and writes it to a Parcel as a count followed by
 * key and value pairs, which createFromParcel reads back in the same order. mapShoppingLists
 * returns a new instance and leaves this one as it is.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ArticleWithShoppingListInfo(val info: Map<Int, ShoppingListsInfo> = mapOf()) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ArticleWithShoppingListInfo> {
        override fun createFromParcel(parcel: Parcel): ArticleWithShoppingListInfo {
            val updatedMap = mutableMapOf<Int, ShoppingListsInfo>()
            // Reads the count first, then that many key and value pairs; if a key appears twice,
            // the later value overwrites the earlier one in the map.
            repeat(parcel.readInt()) {
                updatedMap[parcel.readInt()] = parcelableCreator<ShoppingListsInfo>().createFromParcel(parcel)
            }

            return ArticleWithShoppingListInfo(updatedMap)
        }

        override fun newArray(size: Int): Array<ArticleWithShoppingListInfo?> {
            return arrayOfNulls(size)
        }
    }

    fun mapShoppingLists(predicate: (Int, ShoppingListsInfo) -> ShoppingListsInfo): ArticleWithShoppingListInfo {
        // Keys stay the same and each value is replaced by the function's result, so {3 -> a}
        // becomes {3 -> f(3, a)}.
        return ArticleWithShoppingListInfo(info.mapValues { predicate(it.key, it.value) })
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(info.size)
        info.entries.forEach {
            parcel.writeInt(it.key)
            it.value.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
