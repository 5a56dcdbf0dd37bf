/*
 * Holds a second-level catalog category for Android Parcel transport, including its type and an
 * optional list of ThirdLevelCategory children. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order. Nullable Ints and the child
 * list are prefixed with a 0/1 presence flag. The children are written and read through
 * ThirdLevelCategory's own writeToParcel and CREATOR, so those two must also stay in step.
 */
package app.metro.digital.leto.metro_android.catalog.presentation.model

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.catalog.domain.model.ThirdLevelCategory
import app.metro.digital.leto.metro_android.catalog.presentation.type.SecondLevelCategoryType

data class SecondLevelCategoryItem(
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val actionStartDate: String?,
    val actionEndDate: String?,
    val slug: String?,
    val type: SecondLevelCategoryType,
    val thirdLevelCategories: List<ThirdLevelCategory>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecondLevelCategoryItem> =
            object : Parcelable.Creator<SecondLevelCategoryItem> {
                // The type is restored with SecondLevelCategoryType.valueOf on the stored name. A
                // string that matches no constant throws IllegalArgumentException, and a null
                // string fails at the !! check.
                override fun createFromParcel(parcel: Parcel) = SecondLevelCategoryItem(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    SecondLevelCategoryType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // For a present list the count comes right after the flag. For example,
                        // two children are written as 1, 2, then each child's fields.
                        val thirdLevelCount = parcel.readInt()
                        val thirdLevelItems = ArrayList<ThirdLevelCategory>(thirdLevelCount)
                        // Each child consumes its own fields from the shared parcel position, so
                        // the children are rebuilt one after another in their written order.
                        repeat(thirdLevelCount) { thirdLevelItems.add(ThirdLevelCategory.CREATOR.createFromParcel(parcel)) }
                        thirdLevelItems
                    }
                )

                override fun newArray(size: Int): Array<SecondLevelCategoryItem?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        if (parentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(parentId)
        }
        out.writeString(name)
        out.writeString(actionStartDate)
        out.writeString(actionEndDate)
        out.writeString(slug)
        // The enum is stored by its name, not its ordinal, so reordering the constants does not
        // change what is read back. Renaming a constant does.
        out.writeString(type.name)
        // A null list writes only the flag 0. An empty list writes 1 and then 0, so null and empty
        // stay distinct after a round trip.
        if (thirdLevelCategories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(thirdLevelCategories.size)
            thirdLevelCategories.forEach { it.writeToParcel(out, flags) }
        }
    }

}
