/*
 * Describes a pickup with a required provider interval and an optional pickup location, parsed by
 * Gson and moved through a Parcel. The interval is always written, followed by a 0/1 flag, and the
 * location follows only when the flag is 1.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplaceOrderPickup(
    @SerializedName("interval")
    val interval: MarketplaceProviderInterval,

    @SerializedName("pickup_location")
    val pickupLocation: MarketplacePickupLocation?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        interval.writeToParcel(dest, flags)
        // The flag lets createFromParcel return a null location without reading further, so
        // readers must consume it right after the interval.
        if (pickupLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pickupLocation.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MarketplaceOrderPickup> {
        override fun createFromParcel(parcel: Parcel): MarketplaceOrderPickup {
            return MarketplaceOrderPickup(
                interval = MarketplaceProviderInterval.CREATOR.createFromParcel(parcel),
                pickupLocation = if (parcel.readInt() == 0) null else MarketplacePickupLocation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MarketplaceOrderPickup?> = arrayOfNulls(size)
    }
}
