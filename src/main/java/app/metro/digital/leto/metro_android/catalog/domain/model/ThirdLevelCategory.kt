/*
 * Leaf category with no children. It is parcelled as five strings, a virtual flag and an optional
 * links block, in that fixed order.
 */
package app.metro.digital.leto.metro_android.catalog.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ThirdLevelCategory(
        val id: String?,
        val type: String?,
        val parentId: String?,
        val name: String?,
        val slug: String?,
        val isVirtual: Boolean,
        val links: Links?

) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(parentId)
        parcel.writeString(name)
        parcel.writeString(slug)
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

    companion object CREATOR : Parcelable.Creator<ThirdLevelCategory> {
        override fun createFromParcel(parcel: Parcel): ThirdLevelCategory {
            // The arguments are evaluated left to right, so their order must match the order in
            // writeToParcel. Swapping two string arguments would silently swap their values.
            return ThirdLevelCategory(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ThirdLevelCategory?> {
            return arrayOfNulls(size)
        }
    }
}
