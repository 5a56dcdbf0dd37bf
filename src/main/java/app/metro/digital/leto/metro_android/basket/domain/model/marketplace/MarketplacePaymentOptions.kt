/*
 * Wraps a single payment option name and writes it to a Parcel as one string.
 */
package app.metro.digital.leto.metro_android.basket.domain.model.marketplace

import android.os.Parcel
import android.os.Parcelable

data class MarketplacePaymentOptions(val name: String): Parcelable {

    override fun writeToParcel(parcelable: Parcel, flags: Int) {
        parcelable.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketplacePaymentOptions> {
        override fun createFromParcel(parcel: Parcel): MarketplacePaymentOptions {
            // The name is the only value in the parcel. The non-null assertion holds because
            // writeToParcel always writes the non-null name.
            return MarketplacePaymentOptions(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MarketplacePaymentOptions?> {
            return arrayOfNulls(size)
        }
    }
}
