/*
 * Carries token, inn and legalName through a Parcel as three strings in declaration order.
 * createFromParcel reads them back in that same order with no field names in between, and each !!
 * throws NullPointerException if a string read back is null.
 */
package app.metro.digital.leto.metro_android.banners.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RknInfo(
    val token: String,
    val inn: String,
    val legalName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(inn)
        parcel.writeString(legalName)
    }

    companion object CREATOR : Parcelable.Creator<RknInfo> {
        override fun createFromParcel(parcel: Parcel): RknInfo =
            RknInfo(
                token = parcel.readString()!!,
                inn = parcel.readString()!!,
                legalName = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<RknInfo?> {
            return arrayOfNulls(size)
        }
    }
}
