/*
 * Holds a named product attribute with its text and slug values and carries it between Android
 * components as a Parcel. writeToParcel and CREATOR share one field order: id, the flag as 1 or 0,
 * name, the value count, then each AttributeValue's own parcel form. equals and hashCode compare
 * by content, matching value lists element by element.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

class Attribute(
    val id: Int,
    val isFilter: Boolean,
    val name: String,
    val values: List<AttributeValue>,
) : Parcelable {
    /**
     * Yields one SingleValueAttribute per value, each repeating this attribute's id and name, so
     * two values give two entries.
     */
    fun toSingleValueAttributes(): List<SingleValueAttribute> {
        return values.map {
            SingleValueAttribute(
                id = id,
                name = name,
                slug = it.slug,
                value = it.text,
            )
        }
    }

    /**
     * Joins every value's text with "; ", so values red and blue give "red; blue".
     */
    val jointValues: String
        get() = values.map { it.text }
            .joinToString("; ")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attribute?> = object : Parcelable.Creator<Attribute?> {
            override fun createFromParcel(parcel: Parcel) = Attribute(
                parcel.readInt(), parcel.readInt() != 0, parcel.readString()!!,
                ArrayList<AttributeValue>().apply {
                    repeat(parcel.readInt()) {
                        add(AttributeValue.CREATOR.createFromParcel(parcel))
                    }
                },
            )

            override fun newArray(size: Int) = arrayOfNulls<Attribute>(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attribute) return false

        if (id != other.id) return false
        if (isFilter != other.isFilter) return false
        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isFilter.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "Attribute(id=$id, isFilter=$isFilter, name=$name, values=$values)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(if (isFilter) 1 else 0)
        dest.writeString(name)
        dest.writeInt(values.size)
        values.forEach { it.writeToParcel(dest, flags) }
    }
}
