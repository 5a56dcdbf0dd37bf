/*
 * Middle-level category with optional third-level children, a virtual flag and links, parcelled by
 * hand in a fixed field order. Here type is written before parentId, the reverse of
 * FirstLevelCategory. Each class's bytes must be read only by its own CREATOR, as
 * FirstLevelCategory does for its children. Children are written inline through their own
 * writeToParcel, so the stream for one category already contains all of its descendants.
 */
package app.metro.digital.leto.metro_android.catalog.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SecondLevelCategory(
        val id: String?,
        val type: String?,
        val parentId: String?,
        val name: String?,
        val slug: String?,
        val thirdLevelCategories: List<ThirdLevelCategory>?,
        val isVirtual: Boolean,
        val links: Links?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(parentId)
        parcel.writeString(name)
        parcel.writeString(slug)
        // A null list is written as 0, otherwise as 1 followed by the size and the items
        if (thirdLevelCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(thirdLevelCategories.size)
            for (category in thirdLevelCategories) {
                category.writeToParcel(parcel, flags)
            }
        }
        // A Parcel has no boolean write here, so the flag is stored as an int: 1 for true, 0 for
        // false.
        parcel.writeInt(if (isVirtual) 1 else 0)
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            links.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecondLevelCategory> {
        override fun createFromParcel(parcel: Parcel): SecondLevelCategory {
            val id = parcel.readString()
            val type = parcel.readString()
            val parentId = parcel.readString()
            val name = parcel.readString()
            val slug = parcel.readString()
            // A null list reads back as null. A written list of size 0 reads back as an empty
            // ArrayList. The two cases stay distinct.
            val thirdLevelCategories: ArrayList<ThirdLevelCategory>?
            if (parcel.readInt() == 0) {
                thirdLevelCategories = null
            } else {
                val size = parcel.readInt()
                thirdLevelCategories = ArrayList(size)
                repeat(size) {
                    // Each child consumes exactly its own fields from the stream, so children are
                    // read back in their written order.
                    thirdLevelCategories.add(ThirdLevelCategory.CREATOR.createFromParcel(parcel))
                }
            }
            // Any nonzero int reads as true.
            val isVirtual = parcel.readInt() != 0
            // Read last, after the virtual flag, mirroring the write order.
            val links = if (parcel.readInt() != 0) Links.CREATOR.createFromParcel(parcel) else null
            return SecondLevelCategory(id, type, parentId, name, slug, thirdLevelCategories, isVirtual, links)
        }

        override fun newArray(size: Int): Array<SecondLevelCategory?> {
            return arrayOfNulls(size)
        }
    }
}
