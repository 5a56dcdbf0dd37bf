/*
 * Holds optional delivery address details as five nullable strings, mapped by Gson and parcelled
 * in declaration order. Parcel.writeString accepts null and readString returns it. Because of
 * that, no presence marker or !! is needed here, unlike the non-null models nearby.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressDetails(
    @field:SerializedName("flat_number") val flatNumber: String?,
    @field:SerializedName("entrance") val entrance: String?,
    @field:SerializedName("intercom") val intercom: String?,
    @field:SerializedName("floor") val floor: String?,
    @field:SerializedName("comment") val comment: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is flat number, entrance, intercom, floor, comment. The creator reads by
        // position, so swapping two lines here swaps values silently instead of failing.
        dest.writeString(flatNumber)
        dest.writeString(entrance)
        dest.writeString(intercom)
        dest.writeString(floor)
        dest.writeString(comment)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDetails> = AddressDetailsCreator()
    }

    class AddressDetailsCreator : Parcelable.Creator<AddressDetails> {
        override fun createFromParcel(parcel: Parcel) = AddressDetails(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AddressDetails?>(size)
    }
}
