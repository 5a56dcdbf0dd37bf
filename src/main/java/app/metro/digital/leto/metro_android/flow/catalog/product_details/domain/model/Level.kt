/*
 * Holds an optional price and count and parcels them. Each nullable Double is written as an int
 * presence marker, followed by the value only when it is present.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Level(
    val price: Double?,
    val count: Double?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Level> = object : Parcelable.Creator<Level> {
            override fun createFromParcel(parcel: Parcel): Level {
                // A marker of 0 means null and no double follows. For example, price null and
                // count 2.0 are written as 0, 1, 2.0 and read back the same way.
                val price = if (parcel.readInt() == 0) null else parcel.readDouble()
                val count = if (parcel.readInt() == 0) null else parcel.readDouble()
                return Level(
                    price = price,
                    count = count
                )
            }

            override fun newArray(size: Int): Array<Level?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker goes first so the reader knows whether it should consume a double.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }

        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(count)
        }
    }
}
