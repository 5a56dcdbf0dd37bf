/*
 * Holds the optional start and end date strings of a price period as read by Gson, and parcels
 * them as two strings in that order.
 */
package app.metro.digital.leto.metro_android.managers.productmanager.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class PricePeriod(
        @SerializedName("start_date")
        private val startDate: String ? = null,
        @SerializedName("end_date")
        val endDate: String ? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * writeString and readString carry null themselves, so unlike the nullable numbers in the
     * sibling models these fields need no presence marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PricePeriod> {
        override fun createFromParcel(parcel: Parcel): PricePeriod {
            return PricePeriod(parcel)
        }

        override fun newArray(size: Int): Array<PricePeriod?> {
            return arrayOfNulls(size)
        }
    }
}
