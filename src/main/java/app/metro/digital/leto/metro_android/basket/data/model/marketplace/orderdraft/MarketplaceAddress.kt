/*
 * Describes the delivery address of a marketplace order draft, bound to JSON by Gson, with the
 * full address text kept in fullAddress under the JSON key "string". Every field is parcelled as a
 * string, so writeToParcel and createFromParcel must keep the same nine-field order.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplaceAddress(
    @SerializedName("flat_number")
    val flat_number: String?,
    @SerializedName("string")
    val fullAddress: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("street")
    val street: String?,
    @SerializedName("building")
    val building: String,
    @SerializedName("entrance")
    val entrance: String? = null,
    @SerializedName("intercom")
    val intercom: String? = null,
    @SerializedName("floor")
    val floor: String? = null,
    @SerializedName("comment")
    val comment: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so these string fields need no presence flags, unlike the Int
        // and object fields in DeliveryPriceDto and MarketplaceBasket.
        parcel.writeString(flat_number)
        parcel.writeString(fullAddress)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(building)
        parcel.writeString(entrance)
        parcel.writeString(intercom)
        parcel.writeString(floor)
        parcel.writeString(comment)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MarketplaceAddress> {
            override fun createFromParcel(parcel: Parcel): MarketplaceAddress {
                // The !! on fullAddress, city and building relies on those properties being
                // non-null when written. A null read in any of those three positions throws
                // NullPointerException.
                return MarketplaceAddress(
                    flat_number = parcel.readString(),
                    fullAddress = parcel.readString()!!,
                    city = parcel.readString()!!,
                    street = parcel.readString(),
                    building = parcel.readString()!!,
                    entrance = parcel.readString(),
                    intercom = parcel.readString(),
                    floor = parcel.readString(),
                    comment = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MarketplaceAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
