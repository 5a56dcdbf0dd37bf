/*
 * Wraps an optional YouTube id so it can pass through a Parcel as a single string.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Embed(
    val youtubeId: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Embed> = object : Parcelable.Creator<Embed> {
            // No !! is used here, so a null id written to the parcel comes back as null instead of
            // failing.
            override fun createFromParcel(parcel: Parcel): Embed {
                return Embed(
                    youtubeId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Embed?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(youtubeId)
    }
}
