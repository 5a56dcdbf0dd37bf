/*
 * Pairs a provider interval with a delivery address and makes the pair Parcelable by handing off
 * to each part's own parcel code.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import com.google.gson.annotations.SerializedName

data class MarketplaceOrderDelivery(
    @SerializedName("interval")
    val interval: MarketplaceProviderInterval,

    @SerializedName("address")
    val address: MarketplaceAddress,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The interval is written first and the address second, and createFromParcel reads them
        // back in that same order. Both fields are non-null, so no presence flag is written.
        interval.writeToParcel(dest, flags)
        address.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MarketplaceOrderDelivery> {
        override fun createFromParcel(parcel: Parcel): MarketplaceOrderDelivery =
            MarketplaceOrderDelivery(
                interval = MarketplaceProviderInterval.CREATOR.createFromParcel(parcel),
                address = MarketplaceAddress.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<MarketplaceOrderDelivery?> = arrayOfNulls(size)
    }
}
