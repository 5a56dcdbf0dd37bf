/*
 * Pairs a slug with a characteristic id and parcels them as a string followed by an int; both
 * fields take part in equals and hashCode.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

class MultiCardCharacteristicFilter(
    val slug: String,
    val characteristicId: Int,
) : Parcelable {
    companion object CREATOR :
        Parcelable.Creator<MultiCardCharacteristicFilter?> {
        /**
         * Reads slug before characteristicId, matching writeToParcel; a null slug throws at the !!
         * check.
         */
        override fun createFromParcel(parcel: Parcel) = MultiCardCharacteristicFilter(
            parcel.readString()!!,
            parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<MultiCardCharacteristicFilter>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiCardCharacteristicFilter) return false

        if (slug != other.slug) return false
        if (characteristicId != other.characteristicId) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the slug hash with the id using 31, so two filters with the same slug and id hash
        // the same, as equals requires.
        var result = slug.hashCode()
        result = 31 * result + characteristicId.hashCode()
        return result
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "MultiCardCharacteristicFilter(slug=$slug, characteristicId=$characteristicId)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
        dest.writeInt(characteristicId)
    }
}
