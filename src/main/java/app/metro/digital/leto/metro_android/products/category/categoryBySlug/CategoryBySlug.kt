/*
 * Holds a category's name, ids, slug and landing flag and copies them through an Android Parcel.
 * Fields are written and read in one fixed order: name, id, parentId, slug, isLanding. Nullable
 * ids use a 1/0 presence flag before the value, so the writer and the constructor must change
 * together.
 */
package app.metro.digital.leto.metro_android.products.category.categoryBySlug

import android.os.Parcel
import android.os.Parcelable

data class CategoryBySlug(
        val name: String?,
        val id: Int?,
        val parentId: Int?,
        val slug: String?,
        val isLanding: Boolean
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readString(),
            parcel.readInt() != 0) {
    }

    override fun describeContents() = 0
    override fun writeToParcel(
            parcel: Parcel,
            flags: Int
    ) {
        parcel.writeString(name)
        // For id 12 this writes 1 then 12; for null it writes only 0, and the constructor then
        // skips the value read.
        id?.also { then ->
            parcel.writeInt(1)
            parcel.writeInt(then)
        } ?: parcel.writeInt(0)

        parentId?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(slug)
        // The constructor reads any nonzero int back as true.
        parcel.writeInt(if (isLanding) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CategoryBySlug> {
        override fun createFromParcel(parcel: Parcel): CategoryBySlug {
            return CategoryBySlug(parcel)
        }

        override fun newArray(size: Int): Array<CategoryBySlug?> {
            return arrayOfNulls(size)
        }
    }
}
