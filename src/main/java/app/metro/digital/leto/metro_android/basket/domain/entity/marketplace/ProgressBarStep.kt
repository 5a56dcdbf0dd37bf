/*
 * Describes one interval of a progress bar, with from/to bounds, texts and an icon path, and
 * parcels itself field by field.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

data class ProgressBarStep(
    val id: Int,
    val from: Int,
    val to: Int,
    val disclaimer: String?,
    val title: String?,
    val description: String?,
    val iconPath: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes seven fields in a fixed order with no header or length. This is what lets ProgressBar
     * store steps back to back and read each one with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(from)
        parcel.writeInt(to)
        parcel.writeString(disclaimer)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(iconPath)
    }

    companion object CREATOR : Parcelable.Creator<ProgressBarStep> {
        /**
         * Reads in the same order as writeToParcel. Nullable strings that were written as null
         * come back as null.
         */
        override fun createFromParcel(parcel: Parcel) = ProgressBarStep(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ProgressBarStep>(size)
    }
}
