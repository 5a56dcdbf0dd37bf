/*
 * Describes one step of the basket progress bar: an id, a from–to range, an optional icon path and
 * code, and a progress value. It is made Parcelable by hand. Writing and reading use the same
 * fixed field order, so any change to the fields must update both methods together.
 */
package app.metro.digital.leto.metro_android.basket_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BasketProgressBarStep(
    val id: Int,
    val from: Int,
    val to: Int,
    val iconPath: String?,
    val code: String?,
    val progress: Int,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(id)
        dest.writeInt(from)
        dest.writeInt(to)
        dest.writeString(iconPath)
        dest.writeString(code)
        dest.writeInt(progress)
    }

    companion object CREATOR : Parcelable.Creator<BasketProgressBarStep> {
        /**
         * Reads the fields in the order they were written. iconPath and code can come back null,
         * because readString restores a null that writeString stored.
         */
        override fun createFromParcel(parcel: Parcel): BasketProgressBarStep {
            return BasketProgressBarStep(
                id = parcel.readInt(),
                from = parcel.readInt(),
                to = parcel.readInt(),
                iconPath = parcel.readString(),
                code = parcel.readString(),
                progress = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<BasketProgressBarStep?> {
            return arrayOfNulls(size)
        }
    }
}
