/*
 * Holds one landing category entry and writes it to an Android Parcel by hand. writeToParcel and
 * the CREATOR must handle the same fields in the same order, or every later field is misread.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LandingItem (
    val name: String?,
    val id: Int?,
    val image: String?,
    val altImage: String?,
    val slug: String?
): Parcelable{

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // presence flag followed by the value, read back by createFromParcel
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        parcel.writeString(altImage)
        parcel.writeString(slug)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LandingItem> = object : Parcelable.Creator<LandingItem> {

            override fun createFromParcel(parcel: Parcel) = LandingItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<LandingItem>(size)
        }
    }


}
