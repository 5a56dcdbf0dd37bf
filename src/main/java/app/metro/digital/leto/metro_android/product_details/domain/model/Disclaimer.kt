/*
 * Wraps an optional disclaimer string, parcelled as a single string and compared by that string
 * alone.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

class Disclaimer(
    val disclaimer: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Disclaimer?> {
        /**
         * Unlike CertificatesInfoUi.Disclaimer, a null string is accepted here because the field
         * is nullable.
         */
        override fun createFromParcel(parcel: Parcel) = Disclaimer(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<Disclaimer>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Disclaimer) return false

        if (disclaimer != other.disclaimer) return false

        return true
    }

    override fun hashCode(): Int {
        // A null disclaimer hashes to 0, matching equals, under which two nulls are equal.
        return disclaimer?.hashCode() ?: 0
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "Disclaimer(disclaimer=$disclaimer)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(disclaimer)
    }
}
