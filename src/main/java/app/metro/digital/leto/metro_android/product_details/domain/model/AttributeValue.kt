/*
 * A single attribute value pairing display text with a slug, parcelled as two strings in
 * text-then-slug order and compared by both fields.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

class AttributeValue(
    val text: String,
    val slug: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AttributeValue?> {
        /**
         * Reads text then slug, mirroring writeToParcel; a null string in either slot throws at
         * the !! check.
         */
        override fun createFromParcel(parcel: Parcel) = AttributeValue(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<AttributeValue>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeValue) return false

        if (text != other.text) return false
        if (slug != other.slug) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both field hashes with the multiplier 31 so values that are equal under equals
        // hash alike.
        var result = text.hashCode()
        result = 31 * result + slug.hashCode()
        return result
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "AttributeValue(text=$text, slug=$slug)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(slug)
    }
}
