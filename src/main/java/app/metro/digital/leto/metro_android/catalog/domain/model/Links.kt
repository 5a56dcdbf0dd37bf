/*
 * Holds a category's web link and deeplink, picks the one to open, and writes both to a parcel as
 * two strings.
 */
package app.metro.digital.leto.metro_android.catalog.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Links(
        val link: String?,
        val deeplink: String?
) : Parcelable {
    fun requireLink(): String? {
        val deeplink = deeplink
        // A null, empty or whitespace-only deeplink falls back to link, which may itself be null.
        return if (deeplink.isNullOrBlank()) link else deeplink
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(deeplink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Links> {
        override fun createFromParcel(parcel: Parcel): Links {
            // Arguments are evaluated left to right, so link is read first, matching the write
            // order.
            return Links(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Links?> {
            return arrayOfNulls(size)
        }
    }
}
