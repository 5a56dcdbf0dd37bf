/*
 * Holds the five parts of a postal address for sign-up, named for Gson JSON and passable between
 * Android components as a Parcelable. The strings are written to the parcel and read back in one
 * fixed order, so the creator can rebuild an equal object.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressForSignUp(
        @Expose
        @SerializedName("houseNo")
        var houseNo: String? = null,

        @Expose
        @SerializedName("state")
        var state: String? = null,

        @Expose
        @SerializedName("street")
        var street: String? = null,

        @Expose
        @SerializedName("town")
        var town: String? = null,

        @Expose
        @SerializedName("zipCd")
        var zipCd: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // This order must match createFromParcel and the constructor. Moving a field in only one
        // place shifts every later value into the wrong property.
        writeString(houseNo)
        writeString(state)
        writeString(street)
        writeString(town)
        writeString(zipCd)
    }

    class Creator : Parcelable.Creator<AddressForSignUp> {
        override fun createFromParcel(parcel: Parcel) = AddressForSignUp(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<AddressForSignUp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android's Parcelable machinery
         * looks up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddressForSignUp> = Creator()
    }
}
