/*
 * Holds one named fee, a "parameter" string with an integer "fee", mapped by Gson. It is parcelled
 * as the string followed by the int, and the creator reads them back in that order.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalFeesDto(
    @field:SerializedName("parameter") val parameter: String,
    @field:SerializedName("fee") val fee: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parameter)
        dest.writeInt(fee)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalFeesDto> = AdditionalFeesDtoCreator()
    }

    class AdditionalFeesDtoCreator : Parcelable.Creator<AdditionalFeesDto> {
        /**
         * The parameter is read with !!, so a null string in the parcel throws
         * NullPointerException instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel) = AdditionalFeesDto(
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<AdditionalFeesDto?>(size)
    }
}
