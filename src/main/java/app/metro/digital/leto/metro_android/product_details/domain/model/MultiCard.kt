/*
 * Groups characteristics under one multi-card id and parcels them as the id, the characteristic
 * count, then each MultiCardCharacteristic in turn. Equality and hashing use both the id and the
 * whole list.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

class MultiCard(
    val multiCardId: Int,
    val characteristics: List<MultiCardCharacteristic>,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MultiCard?> {
        override fun createFromParcel(parcel: Parcel) = MultiCard(
            parcel.readInt(),
            ArrayList<MultiCardCharacteristic>().apply {
                // The count read here is the size written by writeToParcel, and each entry is read
                // by MultiCardCharacteristic's CREATOR, which consumes its own nested values.
                repeat(parcel.readInt()) {
                    add(MultiCardCharacteristic.CREATOR.createFromParcel(parcel))
                }
            },
        )

        override fun newArray(size: Int) = arrayOfNulls<MultiCard>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiCard) return false

        if (multiCardId != other.multiCardId) return false
        if (characteristics != other.characteristics) return false

        return true
    }

    override fun hashCode(): Int {
        var result = multiCardId.hashCode()
        result = 31 * result + characteristics.hashCode()
        return result
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "MultiCard(multiCardId=$multiCardId, characteristics=$characteristics)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(multiCardId)
        // The size must come before the entries because the reader uses it to know how many to
        // read.
        dest.writeInt(characteristics.size)
        characteristics.forEach { it.writeToParcel(dest, flags) }
    }
}
