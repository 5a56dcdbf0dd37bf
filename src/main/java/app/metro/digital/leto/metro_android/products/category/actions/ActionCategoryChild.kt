/*
 * Holds one child of an action category and lets it pass between Android components as a
 * Parcelable, writing and reading its four nullable fields in a fixed order.
 */
package app.metro.digital.leto.metro_android.products.category.actions

import android.os.Parcel
import android.os.Parcelable

data class ActionCategoryChild(
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val slug: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        }
        parcel.writeString(name)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        // Zero marks that no file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionCategoryChild> {
        override fun createFromParcel(parcel: Parcel): ActionCategoryChild {
            // Reads must follow writeToParcel's order; Kotlin evaluates the arguments left to
            // right, so each flag is read just before its value, and a zero flag skips the value
            // read.
            return ActionCategoryChild(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ActionCategoryChild?> {
            return arrayOfNulls(size)
        }
    }
}
