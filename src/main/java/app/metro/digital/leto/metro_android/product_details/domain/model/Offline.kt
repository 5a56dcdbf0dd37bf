/*
 * Holds offline price data and parcels it by hand, with the secondary constructor mirroring
 * writeToParcel field by field.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Offline(
    val price: Double?,
    val oldPrice: Double?,
    val offlinePromo: Boolean
) : Parcelable {

    /**
     * Each nullable Double is preceded by an int flag: 0 means null and no double follows.
     * Otherwise the double is read, so a price of 12.5 with a null oldPrice is stored as 1, 12.5,
     * 0.
     */
    constructor(parcel: Parcel) : this(
        price = if (parcel.readInt() == 0) null else parcel.readDouble(),
        oldPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
        offlinePromo = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (price == null) writeInt(0) else {
            writeInt(1)
            writeDouble(price)
        }
        if (oldPrice == null) writeInt(0) else {
            writeInt(1)
            writeDouble(oldPrice)
        }
        // Written last, so the constructor reads it after both optional prices.
        writeInt(if (offlinePromo) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class OfflineCreator : Parcelable.Creator<Offline> {
        override fun createFromParcel(parcel: Parcel) = Offline(parcel)

        override fun newArray(size: Int): Array<Offline?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Offline> = OfflineCreator()
    }
}
