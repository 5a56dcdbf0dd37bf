/*
 * Holds one attribute with an id, a name, a slug and a single string value, and parcels it as an
 * int followed by three strings.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SingleValueAttribute(
    val id: Int,
    val name: String,
    val slug: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleValueAttribute> = object : Parcelable.Creator<SingleValueAttribute> {
            override fun createFromParcel(parcel: Parcel): SingleValueAttribute? {
                // Reads follow writeToParcel's order: id, name, slug, value. All three strings are
                // non-null properties, so each !! holds for parcels written by this class.
                // Swapping two string writes would silently swap the fields without any error,
                // since they share a type.
                return SingleValueAttribute(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SingleValueAttribute?> {
                return arrayOfNulls(size)
            }
        }
    }

}
