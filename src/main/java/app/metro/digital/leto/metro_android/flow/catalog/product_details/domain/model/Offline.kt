/*
 * Holds an offline price, a previous price and a promo flag, and moves them through a Parcel in
 * that order. The two nullable prices each carry an int presence marker ahead of the value.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Offline(
    val price: Double?,
    val oldPrice: Double?,
    val offlinePromo: Boolean
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Offline> = object : Parcelable.Creator<Offline> {
            override fun createFromParcel(parcel: Parcel): Offline {
                // With price 99.0, oldPrice null and promo true, the parcel holds 1, 99.0, 0, 1,
                // and each read consumes them in that sequence.
                val price = if (parcel.readInt() == 0) null else parcel.readDouble()
                val oldPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
                // Any nonzero int reads as true.
                val offlinePromo = parcel.readInt() != 0
                return Offline(
                    price = price,
                    oldPrice = oldPrice,
                    offlinePromo = offlinePromo
                )
            }

            override fun newArray(size: Int): Array<Offline?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Skipping the double when the value is null keeps the layout aligned with the reader,
        // which reads a double only after a marker of 1.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }

        if (oldPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(oldPrice)
        }

        parcel.writeInt(if (offlinePromo) 1 else 0)
    }
}
