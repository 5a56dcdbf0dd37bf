/*
 * Holds a payment card's PAN, type and expiry month and year as strings, each defaulting to empty.
 * It parcels them in that fixed order.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

data class MarketplacePaymentCard(
    val cardPan: String = "",
    val cardType: String = "",
    val expirationDateMonth: String = "",
    val expirationDateYear: String = "",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(cardPan)
        writeString(cardType)
        writeString(expirationDateMonth)
        writeString(expirationDateYear)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MarketplacePaymentCard> {

        /**
         * Fields are read in the same order writeToParcel writes them. Every property is a
         * non-null String, so the assertions hold for parcels it produced, including empty
         * defaults.
         */
        override fun createFromParcel(parcel: Parcel): MarketplacePaymentCard {
            val cardPan = parcel.readString()!!
            val cardType = parcel.readString()!!
            val expirationDateMonth = parcel.readString()!!
            val expirationDateYear = parcel.readString()!!
            return MarketplacePaymentCard(
                cardPan, cardType,
                expirationDateMonth, expirationDateYear,
            )
        }

        override fun newArray(size: Int): Array<out MarketplacePaymentCard?> = arrayOfNulls(size)
    }
}
