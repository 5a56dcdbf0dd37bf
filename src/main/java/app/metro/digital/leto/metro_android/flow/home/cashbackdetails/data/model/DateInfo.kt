/*
 * Pairs an end date with a start date and parcels both as serialized Date objects.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class DateInfo(
    val dateTo: Date,
    val dateFrom: Date,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DateInfo> {
        override fun createFromParcel(parcel: Parcel): DateInfo {
            // Reads by position: the first value becomes dateTo and the second dateFrom, matching
            // the write order below, so swapping either side silently swaps the dates.
            return DateInfo(parcel.readSerializable() as Date, parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<DateInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this.dateTo)
        parcel.writeSerializable(this.dateFrom)
    }
}
