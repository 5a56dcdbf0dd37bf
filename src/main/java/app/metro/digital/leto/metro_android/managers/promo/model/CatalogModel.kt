/*
 * Holds a list of image strings and an optional name, and lets them travel inside an Android
 * Parcel; writeToParcel and CREATOR must handle the fields in the same order.
 */
package app.metro.digital.leto.metro_android.managers.promo.model

import android.os.Parcel
import android.os.Parcelable

data class CatalogModel(
    val images: List<String>,
    val name: String?
) : Parcelable {

    fun getFirstImage(): String? {
        // Gives null for an empty list instead of throwing; for example, [a, b] gives a.
        return if (images.isEmpty()) null else images[0]
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(images)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CatalogModel> {
        override fun createFromParcel(parcel: Parcel): CatalogModel {
            // Reads the fields back in write order, the list first and then the name.
            return CatalogModel(
                parcel.createStringArrayList()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CatalogModel?> {
            return arrayOfNulls(size)
        }
    }
}
