/*
 * Top-level catalog category that carries its second-level children and optional links, and is
 * made Parcelable by hand. writeToParcel writes the fields in a fixed order and calls each child's
 * and the links' own writeToParcel in line. createFromParcel reads the same sequence back. Any
 * field that is added or moved must therefore change both methods together, or every value after
 * it is misread.
 */
package app.metro.digital.leto.metro_android.catalog.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FirstLevelCategory(
        val id: String?,
        val parentId: String?,
        val type: String?,
        val name: String?,
        val image: String?,
        val slug: String?,
        val secondLevelCategories: List<SecondLevelCategory>?,
        val rknToken: String?,
        val links: Links?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parentId)
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(slug)
        // A null list is written as 0, otherwise as 1 followed by the size and the items
        if (secondLevelCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(secondLevelCategories.size)
            for (category in secondLevelCategories) {
                category.writeToParcel(parcel, flags)
            }
        }
        // Written after the whole child list, so the reader must take it only after rebuilding
        // every child.
        parcel.writeString(rknToken)
        // Same null flag as the list: 0 for null, 1 followed by the links' two strings.
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            links.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirstLevelCategory> {
        override fun createFromParcel(parcel: Parcel): FirstLevelCategory {
            val id = parcel.readString()
            val parentId = parcel.readString()
            val type = parcel.readString()
            val name = parcel.readString()
            val image = parcel.readString()
            val slug = parcel.readString()
            val secondLevelCategories: ArrayList<SecondLevelCategory>?
            if (parcel.readInt() == 0) {
                secondLevelCategories = null
            } else {
                val size = parcel.readInt()
                // The size is only the initial capacity. A list written with size 0 comes back
                // empty, not null, because the flag was 1.
                secondLevelCategories = ArrayList(size)
                repeat(size) {
                    secondLevelCategories.add(SecondLevelCategory.CREATOR.createFromParcel(parcel))
                }
            }
            val rknToken = parcel.readString()
            // Any nonzero flag counts as present, matching the 1 written above.
            val links = if (parcel.readInt() != 0) Links.CREATOR.createFromParcel(parcel) else null
            return FirstLevelCategory(id, parentId, type, name, image, slug, secondLevelCategories, rknToken, links)
        }

        override fun newArray(size: Int): Array<FirstLevelCategory?> {
            return arrayOfNulls(size)
        }
    }
}
