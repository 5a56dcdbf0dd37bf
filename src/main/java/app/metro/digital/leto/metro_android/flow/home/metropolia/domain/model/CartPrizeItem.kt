/*
 * Pairs a prize with an in-cart flag. It parcels the prize's own fields first, then the flag as an
 * int.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CartPrizeItem(
    val prize: PrizeItem,
    val isInCart: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The prize is written inline with no marker, so createFromParcel must call
        // PrizeItem.createFromParcel before reading the flag.
        prize.writeToParcel(parcel, flags)
        parcel.writeInt(if (isInCart) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CartPrizeItem> {
        override fun createFromParcel(parcel: Parcel): CartPrizeItem {
            return CartPrizeItem(PrizeItem.createFromParcel(parcel), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CartPrizeItem?> {
            return arrayOfNulls(size)
        }
    }
}
