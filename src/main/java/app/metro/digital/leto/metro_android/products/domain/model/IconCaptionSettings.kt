/*
 * Holds an optional caption text and colour list and parcels both. It writes no presence flag of
 * its own, because Icon writes one before it.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcel
import android.os.Parcelable

data class IconCaptionSettings(
    val text: String?,
    val colors: List<String>?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IconCaptionSettings> {
        override fun createFromParcel(parcel: Parcel): IconCaptionSettings {
            return IconCaptionSettings(
                text = parcel.readString(),
                colors = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<IconCaptionSettings?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both fields can be null: writeString and writeStringList record null themselves, and
     * readString and createStringArrayList return null for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeStringList(colors)
    }

    override fun describeContents(): Int {
        return 0
    }
}
