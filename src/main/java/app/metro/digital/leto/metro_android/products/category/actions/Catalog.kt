/*
 * Describes a catalog with an optional id, name, slug, sort order and attachment list, and carries
 * it through a Parcel. The nullable Int and the nullable list are each written behind an int flag,
 * 0 for null and 1 for present. createFromParcel reads that flag before each one, so the read and
 * write order must match.
 */
package app.metro.digital.leto.metro_android.products.category.actions

import android.os.Parcel
import android.os.Parcelable

data class Catalog(
    val id: String?,
    val name: String?,
    val slug: String?,
    val sortOrder: Int?,
    val attachments: List<AttachmentItem>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Catalog> {

        override fun createFromParcel(parcel: Parcel): Catalog =
            Catalog(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // Attachments are written as a size followed by each item
                    val size = parcel.readInt()
                    val list = ArrayList<AttachmentItem>(size)
                    repeat(size) {
                        list.add(AttachmentItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )

        override fun newArray(size: Int): Array<Catalog?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(slug)
        // For example, a sortOrder of 5 writes 1 and then 5, while null writes only 0.
        sortOrder?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }

        // An empty list still writes flag 1 and size 0, so it is read back as an empty list, not
        // as null.
        attachments?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }

}
