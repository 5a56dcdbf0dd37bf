/*
 * Collects a product's current and old price, quantity levels, offline prices, promo flag,
 * discount and date strings, and parcels them field by field. Level and Offline are written
 * through their own writeToParcel and read inline through their CREATORs, so the order here and in
 * those classes together defines the layout. Changing any step on one side misaligns every later
 * read.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Prices(
    val price: Double?,
    val oldPrice: Double?,
    val levels: List<Level>,
    val offline: Offline,
    val isPromo: Boolean,
    val discount: Int?,
    val startDate: String?,
    val endDate: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Prices> = object : Parcelable.Creator<Prices> {
            override fun createFromParcel(parcel: Parcel): Prices {
                val price = if (parcel.readInt() == 0) null else parcel.readDouble()
                val oldPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
                // The levels list is length-prefixed. Exactly that many Level records are read
                // before Offline begins, so a wrong count shifts every later field.
                val levelsSize = parcel.readInt()
                val levels = ArrayList<Level>(levelsSize)
                for (i in 0 until levelsSize) {
                    levels.add(Level.CREATOR.createFromParcel(parcel))
                }
                // Offline has no presence marker because it is non-null and always written.
                val offline = Offline.CREATOR.createFromParcel(parcel)
                val isPromo = parcel.readInt() != 0
                // Discount uses the same marker scheme with an int payload: null writes 0, and 15
                // writes 1 followed by 15.
                val discount = if (parcel.readInt() == 0) null else parcel.readInt()
                // The dates stay raw strings and may be null, because readString returns null for
                // a null that was written.
                val startDate = parcel.readString()
                val endDate = parcel.readString()
                return Prices(
                    price = price,
                    oldPrice = oldPrice,
                    levels = levels,
                    offline = offline,
                    isPromo = isPromo,
                    discount = discount,
                    startDate = startDate,
                    endDate = endDate
                )
            }

            override fun newArray(size: Int): Array<Prices?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

        // The size must be written before the elements so the reader can size its loop.
        parcel.writeInt(levels.size)
        levels.forEach { it.writeToParcel(parcel, flags) }

        offline.writeToParcel(parcel, flags)

        parcel.writeInt(if (isPromo) 1 else 0)

        // Discount is written after the promo flag and before the dates to match the read order in
        // CREATOR.
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }

        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }
}
