/*
 * Holds a top-level catalog category (id, parent id, name, icon) so it can be sent through an
 * Android Parcel. The write and read sides must handle the fields in the same order. Each nullable
 * Int is written as a 0/1 presence flag, followed by the value only when the flag is 1.
 */
package app.metro.digital.leto.metro_android.catalog.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class FirstLevelCategoryItem(
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val icon: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirstLevelCategoryItem> =
            object : Parcelable.Creator<FirstLevelCategoryItem> {
                // Each conditional readInt mirrors writeToParcel: the flag is read first, and a
                // second readInt happens only when the flag is nonzero. Reordering either side
                // shifts every later field.
                override fun createFromParcel(parcel: Parcel) = FirstLevelCategoryItem(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
                override fun newArray(size: Int): Array<FirstLevelCategoryItem?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(id) }
        if (parentId == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(parentId) }
        out.writeString(name)
        out.writeString(icon)
    }

}
