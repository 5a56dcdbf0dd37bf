/*
 * Holds the delivery times offered for one date as two selectable lists, a full one and a short
 * one, and writes them to and reads them from a Parcel by hand. The writer emits the date, then a
 * count followed by each element of times, then the same for timesShort. createFromParcel must
 * read in exactly this order, because Parcel values carry no field names and any mismatch shifts
 * every later read.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.core.Selectable
import kotlinx.parcelize.parcelableCreator

data class AvailableIntervalsByDate(
    val date: String,
    val times: List<Selectable<AvailableIntervalTime>>,
    val timesShort: List<Selectable<AvailableIntervalTime>>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(date)
        // The count goes first so the reader knows how many elements to read back; a count of zero
        // writes no elements and reads back as an empty list.
        writeInt(times.size)
        times.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(timesShort.size)
        timesShort.forEach {
            it.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AvailableIntervalsByDate> {

        override fun createFromParcel(parcel: Parcel): AvailableIntervalsByDate {
            // writeToParcel always writes the non-null date property here, so the assertion holds
            // for parcels produced by it.
            val date = parcel.readString()!!
            val sizeTimes = parcel.readInt()
            val times = arrayListOf<Selectable<AvailableIntervalTime>>().apply {
                repeat(sizeTimes) {
                    // Because of erasure the creator cannot check the element type, so a wrong
                    // element type fails only later, when an item is used.
                    add(
                        parcelableCreator<Selectable<AvailableIntervalTime>>().createFromParcel(parcel),
                    )
                }
            }
            // Read only after all sizeTimes elements of the first list have been consumed, since
            // the second count follows them in the parcel.
            val sizeTimesShort = parcel.readInt()
            val timesShort = arrayListOf<Selectable<AvailableIntervalTime>>().apply {
                repeat(sizeTimesShort) {
                    add(
                        parcelableCreator<Selectable<AvailableIntervalTime>>().createFromParcel(parcel),
                    )
                }
            }
            return AvailableIntervalsByDate(
                date = date,
                times = times,
                timesShort = timesShort,
            )
        }

        override fun newArray(size: Int): Array<AvailableIntervalsByDate?> = arrayOfNulls(size)
    }
}
