/*
 * Holds a replacement choice made up of an id, a name and a description, and converts it to and
 * from an Android Parcel. The three strings are written and read in the same fixed order: id,
 * name, description.
 */
package app.metro.digital.leto.metro_android.basket.domain.model.marketplace

import android.os.Parcel
import android.os.Parcelable

data class ReplacementOption(
    val id: String = "",
    private val name: String = "",
    val description: String = "",
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplacementOption> = object : Parcelable.Creator<ReplacementOption> {
            // The three values are positional and must be read in the order they were written.
            // Each readString is unwrapped with !!, so a null string in the parcel throws
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel) =
                ReplacementOption(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<ReplacementOption?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(name)
            writeString(description)
        }
    }
}
