/*
 * Makes a list of selectable item attributes Parcelable by writing the list size and then each
 * element in order. The Parcel constructor reads the count first and then creates that many
 * elements, so the two sides must stay in step.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.core.Selectable

/**
 * [SelectableItemAttributes] wraps a list of [ItemAttribute], each together with its selection state.
 *
 * @param values - List of selectable [ItemAttribute]
 * */
data class SelectableItemAttributes(
    val values: List<Selectable<ItemAttribute>> = emptyList()
) : Parcelable {

    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        mutableListOf<Selectable<ItemAttribute>>().apply {
            // A zero count gives an empty list, the same as the default value.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<Selectable<ItemAttribute>>().createFromParcel(parcel))
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The size goes first because nothing else in the parcel marks where the list ends.
            writeInt(values.size)
            values.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectableItemAttributes> {
        override fun createFromParcel(parcel: Parcel): SelectableItemAttributes {
            return SelectableItemAttributes(parcel)
        }

        override fun newArray(size: Int): Array<SelectableItemAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
