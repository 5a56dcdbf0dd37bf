/*
 * Holds one progress interval's upper bound and optional icon path, and moves it through a Parcel
 * as an Int followed by a nullable String, which CREATOR reads back in the same order.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ProgressBarInterval(
    val to: Int,
    val iconPath: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ProgressBarInterval> {
        override fun createFromParcel(parcel: Parcel): ProgressBarInterval {
            val to = parcel.readInt()
            val iconPath = parcel.readString()

            return ProgressBarInterval(
                to = to,
                iconPath = iconPath
            )
        }

        override fun newArray(size: Int): Array<ProgressBarInterval?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no length or marker, so ProgressBar depends on this exact two-field layout when it
     * reads intervals back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(to)
            writeString(iconPath)
        }
    }
}
