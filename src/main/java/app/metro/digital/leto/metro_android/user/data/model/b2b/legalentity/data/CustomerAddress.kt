package app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Customer address.
 *
 * @property zipCd customer's address zipCd.
 * @property state customer's address state.
 * @property town customer's address town.
 * @property street customer's address street.
 * @property houseNo customer's address houseNo.
 */
data class CustomerAddress(
    @SerializedName("zipCd") val zipCd: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("town") val town: String? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("houseNo") val houseNo: String? = null
)
    : Parcelable {

    /**
     * True when the server sent none of the address parts.
     */
    fun isAddressNull(): Boolean =
        zipCd == null && state == null && town == null && street == null && houseNo == null

    /**
     * Reads the five strings in the same order writeToParcel writes them. Reordering either side
     * shifts every field by one.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * writeString accepts null, so absent address parts need no presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zipCd)
        parcel.writeString(state)
        parcel.writeString(town)
        parcel.writeString(street)
        parcel.writeString(houseNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CustomerAddress> {
        override fun createFromParcel(parcel: Parcel): CustomerAddress {
            return CustomerAddress(parcel)
        }

        override fun newArray(size: Int): Array<CustomerAddress?> {
            return arrayOfNulls(size)
        }
    }
}
