/*
 * Wraps a list of Selectable ReplacementOption items so the list can travel inside a Parcel.
 * writeToParcel writes the count and then each element's own parcel data. CREATOR reads the count
 * and rebuilds exactly that many elements, in order, through the creator that parcelize supplies
 * for Selectable.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.core.Selectable
import kotlinx.parcelize.parcelableCreator

class SelectableReplacementOptions(
    private val values: List<Selectable<ReplacementOption>>
) : Parcelable {

    fun getValues(): List<Selectable<ReplacementOption>> = values

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.apply {
            // List size first, then each element
            writeInt(values.size)
            values.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectableReplacementOptions> {
        override fun createFromParcel(source: Parcel): SelectableReplacementOptions {
            // A written count of 0 means the loop never runs, so an empty list comes back as an
            // empty list.
            val count = source.readInt()
            val list = ArrayList<Selectable<ReplacementOption>>(count)
            var index = 0
            while (index != count) {
                // Relies on the parcel holding what writeToParcel wrote.
                list.add(parcelableCreator<Selectable<ReplacementOption>>().createFromParcel(source))
                index++
            }
            return SelectableReplacementOptions(list)
        }

        override fun newArray(size: Int): Array<SelectableReplacementOptions?> =
            arrayOfNulls(size)
    }
}
