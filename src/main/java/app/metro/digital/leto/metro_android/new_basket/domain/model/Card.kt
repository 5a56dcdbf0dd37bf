/*
 * Keeps a payment card's type and expiry month and year as nullable strings, and parcels them in
 * that fixed order. Method embeds a Card behind its own presence marker.
 */
package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Card(
    val cardType: String?,
    val expirationDateMonth: String?,
    val expirationDateYear: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardType)
        parcel.writeString(expirationDateMonth)
        parcel.writeString(expirationDateYear)
    }

    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card = with(parcel) {
            // These positional reads depend on the write order: type, then month, then year.
            Card(readString(), readString(), readString())
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

}
