/*
 * Pairs a value's display text with its slug and carries both through a Parcel. They are written
 * text first, then slug.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AttributeValue(val text: String, val slug: String) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AttributeValue> = object : Parcelable.Creator<AttributeValue> {
            // Both strings are required. A null read from the parcel throws through !!, and the
            // read order must match writeToParcel.
            override fun createFromParcel(parcel: Parcel): AttributeValue {
                return AttributeValue(
                    text = parcel.readString()!!,
                    slug = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AttributeValue?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(slug)
    }
}
