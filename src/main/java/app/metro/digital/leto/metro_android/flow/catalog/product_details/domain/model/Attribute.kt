/*
 * Holds a product attribute with its list of values and moves it through an Android Parcel.
 * writeToParcel and CREATOR must use the same field order: id, filter flag as an int, name, value
 * count, then each value through AttributeValue's own parcel code.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Attribute(
    val id: Int,
    val isFilter: Boolean,
    val name: String,
    val values: List<AttributeValue>
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Attribute> = object : Parcelable.Creator<Attribute> {
            override fun createFromParcel(parcel: Parcel): Attribute {
                val id = parcel.readInt()
                // Any nonzero int reads as true, while writeToParcel writes only 1 or 0.
                val isFilter = parcel.readInt() != 0
                // The name must be present; a null string read from the parcel throws here through
                // !!.
                val name = parcel.readString()!!
                // The count prefix tells the loop exactly how many AttributeValue records to
                // consume.
                val valuesSize = parcel.readInt()
                val values = ArrayList<AttributeValue>(valuesSize)
                for (i in 0 until valuesSize) {
                    values.add(AttributeValue.CREATOR.createFromParcel(parcel))
                }
                return Attribute(id, isFilter, name, values)
            }

            override fun newArray(size: Int): Array<Attribute?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (isFilter) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(values.size)
        values.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * Joins value texts with "; ", so the texts "Red" and "Blue" give "Red; Blue".
     */
    val jointValues: String
        get() = values.joinToString(separator = "; ") { attr -> attr.text }

    /**
     * Produces one SingleValueAttribute per value, each repeating this attribute's id and name, so
     * two values yield two entries.
     */
    fun toSingleValueAttributes(): List<SingleValueAttribute> = values.map { value ->
        SingleValueAttribute(
            id,
            name,
            value.slug,
            value.text
        )
    }
}
