/*
 * Gson-mapped wrapper around a single authentication ticket string that can also be passed through
 * an Android Parcel.
 */
package app.metro.digital.leto.metro_android.galvenor.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GalveNorTicket(
    @SerializedName("authenticationTicket") val authenticationTicket: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authenticationTicket)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GalveNorTicket> {
        /**
         * Reads back the one string written by writeToParcel; the non-null assertion throws if the
         * parcel held null in that slot.
         */
        override fun createFromParcel(parcel: Parcel): GalveNorTicket {
            return GalveNorTicket(
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GalveNorTicket?> {
            return arrayOfNulls(size)
        }
    }
}
