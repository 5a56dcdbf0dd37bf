/*
 * Describes one characteristic of a multi-card, an id and label with its list of values, and
 * parcels it as id, label, value count and each MultiCardCharacteristicValue. It sits between
 * MultiCard and its values in the parcel stream, so any change to this field order must be
 * mirrored in createFromParcel.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

class MultiCardCharacteristic(
    val id: Int,
    val label: String,
    val values: List<MultiCardCharacteristicValue>,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MultiCardCharacteristic?> {
        override fun createFromParcel(parcel: Parcel) = MultiCardCharacteristic(
            parcel.readInt(),
            parcel.readString()!!,
            ArrayList<MultiCardCharacteristicValue>().apply {
                // Reads exactly as many values as writeToParcel counted; a count of 0 gives an
                // empty list.
                repeat(parcel.readInt()) {
                    add(MultiCardCharacteristicValue.CREATOR.createFromParcel(parcel))
                }
            },
        )

        override fun newArray(size: Int) = arrayOfNulls<MultiCardCharacteristic>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiCardCharacteristic) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "MultiCardCharacteristic(id=$id, label=$label, values=$values)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(label)
        dest.writeInt(values.size)
        values.forEach { it.writeToParcel(dest, flags) }
    }
}
