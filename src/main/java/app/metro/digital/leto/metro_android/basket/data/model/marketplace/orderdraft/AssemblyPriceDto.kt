/*
 * Wraps an optional integer base fee from JSON. It is parcelled with a presence marker so that
 * null survives the round trip.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AssemblyPriceDto(
    @field:SerializedName("base_fee") val baseFee: Int?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no nullable int, so a 0/1 marker comes before the value; null writes only the
        // 0.
        if (baseFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(baseFee)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssemblyPriceDto> = AssemblyPriceDtoCreator()
    }

    class AssemblyPriceDtoCreator : Parcelable.Creator<AssemblyPriceDto> {
        override fun createFromParcel(parcel: Parcel) = AssemblyPriceDto(
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<AssemblyPriceDto?>(size)
    }
}
