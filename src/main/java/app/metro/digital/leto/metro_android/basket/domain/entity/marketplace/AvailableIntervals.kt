/*
 * Parcels a list of Selectable date groups as a count followed by each element. The reader
 * rebuilds the list through the kotlinx.parcelize creator for that type.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.core.Selectable
import kotlinx.parcelize.parcelableCreator

data class AvailableIntervals(val availableIntervale: List<Selectable<AvailableIntervalsByDate>>) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many elements follow.
        dest.writeInt(availableIntervale.size)
        availableIntervale.forEach { it.writeToParcel(dest, flags) }

    }

    companion object CREATOR : Parcelable.Creator<AvailableIntervals> {
        override fun createFromParcel(parcel: Parcel): AvailableIntervals {
            val availableIntervale: MutableList<Selectable<AvailableIntervalsByDate>> =
                arrayListOf()
            // The count is read once when the range is built, and a count of 0 yields an empty
            // list.
            for (i in 0 until parcel.readInt()) {
                availableIntervale.add(parcelableCreator<Selectable<AvailableIntervalsByDate>>().createFromParcel(parcel))
            }
            return AvailableIntervals(availableIntervale)
        }

        override fun newArray(size: Int): Array<AvailableIntervals?> {
            return arrayOfNulls(size)
        }
    }
}
