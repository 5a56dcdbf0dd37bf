/*
 * Wraps a list of selectable available interval times and parcels it as an item count followed by
 * each item's own parcelled form.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.core.Selectable
import kotlinx.parcelize.parcelableCreator

data class SelectableAvailableIntervals(val values: List<Selectable<AvailableIntervalTime>>) :
    Parcelable {
    // Items are written without per-item null markers, so they are read back one by one
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) {
            // Finds the item type's Parcelable creator from the reified type and reads one item.
            // Each element must therefore have been written by its own writeToParcel, in list
            // order.
            parcelableCreator<Selectable<AvailableIntervalTime>>().createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the Parcel constructor knows how many items to read. An empty
        // list writes only 0.
        parcel.writeInt(values.size)
        values.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectableAvailableIntervals> {
        override fun createFromParcel(parcel: Parcel): SelectableAvailableIntervals {
            return SelectableAvailableIntervals(parcel)
        }

        override fun newArray(size: Int): Array<SelectableAvailableIntervals?> {
            return arrayOfNulls(size)
        }
    }


}
