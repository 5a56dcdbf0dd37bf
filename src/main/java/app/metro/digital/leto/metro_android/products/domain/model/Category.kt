/*
 * Models a category tree and parcels it recursively. writeToParcel writes four nullable strings,
 * then the child count, then each child with the same layout, and the Parcel constructor reads it
 * back depth-first in the same order.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: String?,
    val parentId: String? = "-1",
    val name: String? = "",
    val slug: String? = "",
    val children: List<Category> = listOf()
) : Parcelable {

    /**
     * Defaults such as parentId "-1" apply only to Kotlin callers that omit arguments. Here every
     * value read, null included, is passed through as is, and a count of 0 yields an empty
     * children list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        List(parcel.readInt()) { CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parentId)
        parcel.writeString(name)
        parcel.writeString(slug)
        // Children are written as a count followed by each entry
        parcel.writeInt(children.size)
        for (child in children) {
            child.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Static
     * **/
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
