/*
 * Holds the contact details of a marketplace order draft, mapped to JSON by Gson, and parcels
 * three nullable strings followed by the email flag.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplaceContact(
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("send_email")
    val sendEmail: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        // sendEmail is stored as an Int, 1 for true and 0 for false. The reader treats any
        // non-zero value as true.
        parcel.writeInt(if (sendEmail) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketplaceContact> {
            override fun createFromParcel(parcel: Parcel): MarketplaceContact {
                // The strings are read in the write order name, email, phone. readString returns
                // null where null was written, which matches the nullable properties.
                return MarketplaceContact(
                    name = parcel.readString(),
                    email = parcel.readString(),
                    phone = parcel.readString(),
                    sendEmail = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MarketplaceContact?> {
                return arrayOfNulls(size)
            }
        }
    }
}
