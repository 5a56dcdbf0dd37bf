/*
 * Lets one popular category entry travel inside a Bundle or Intent through hand-written Parcelable
 * code. writeToParcel writes the five strings in declaration order, then an int flag and, if
 * present, the nested Links. CREATOR reads them back in exactly that order, so any field added or
 * reordered on one side must be mirrored on the other.
 */
package app.metro.digital.leto.metro_android.products.category.popularCategory

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.catalog.domain.model.Links

data class PopularCategoryItem(
    val id: String?,
    val type: String?,
    val name: String?,
    val image: String?,
    val rknToken: String?,
    val links: Links?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopularCategoryItem> = object : Parcelable.Creator<PopularCategoryItem> {
            override fun createFromParcel(parcel: Parcel) =
                PopularCategoryItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Links.CREATOR.createFromParcel(parcel)
                    }
                )

            override fun newArray(size: Int): Array<PopularCategoryItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(type)
            writeString(name)
            writeString(image)
            writeString(rknToken)
            // A 0 marks absent Links and a 1 marks present ones, matching the readInt check in
            // createFromParcel; without the flag the reader could not tell whether Links data
            // follows.
            if (links == null) writeInt(0) else {
                writeInt(1)
                links.writeToParcel(this, flags)
            }
        }
    }
}
