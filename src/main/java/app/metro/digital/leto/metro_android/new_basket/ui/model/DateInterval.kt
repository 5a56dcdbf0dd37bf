/*
 * Wraps a date display string and parcels only that string. date and isSelected are mutable and
 * never written, so an instance rebuilt by CREATOR has date null and isSelected false.
 */
package app.metro.digital.leto.metro_android.new_basket.ui.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

class DateInterval(
    val dateText: String
) : Parcelable {
    var date: Date? = null
    var isSelected: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateText)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateInterval) return false

        // Only dateText is compared, and hashCode matches it, so intervals that differ only in
        // date or isSelected are still equal.
        if (dateText != other.dateText) return false

        return true
    }

    override fun hashCode(): Int {
        return dateText.hashCode()
    }

    override fun toString(): String {
        return "DateInterval(dateText=$dateText)"
    }

    companion object CREATOR : Parcelable.Creator<DateInterval> {
        override fun createFromParcel(parcel: Parcel): DateInterval {
            return DateInterval(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DateInterval?> {
            return arrayOfNulls(size)
        }
    }
}
