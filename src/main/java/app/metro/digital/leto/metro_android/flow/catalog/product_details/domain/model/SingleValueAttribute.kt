/*
 * Holds one attribute with an id, name, slug and a single string value, and flattens it to a
 * Parcel in the order id, name, slug, value. The Parcel constructor reads the fields back in that
 * same order.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SingleValueAttribute(
    val id: Int,
    val name: String,
    val slug: String,
    val value: String,
) : Parcelable {
    /**
     * The non-null assertions hold because all three string properties are non-null, so
     * writeToParcel never writes a null string for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SingleValueAttribute> {
        override fun createFromParcel(parcel: Parcel): SingleValueAttribute {
            return SingleValueAttribute(parcel)
        }

        override fun newArray(size: Int): Array<SingleValueAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
