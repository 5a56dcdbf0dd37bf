/*
 * Pairs an optional name with a list of catalog strings and parcels them as one nullable string
 * followed by a string list, read back in the same order.
 */
package app.metro.digital.leto.metro_android.products.category.actions

import android.os.Parcel
import android.os.Parcelable

data class AttachmentItem(
    val name: String?,
    val catalogs: List<String>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AttachmentItem> {
        override fun createFromParcel(parcel: Parcel): AttachmentItem =
            AttachmentItem(
                parcel.readString(),
                parcel.createStringArrayList()!!
            )

        override fun newArray(size: Int): Array<AttachmentItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeStringList(catalogs)
    }
}
