/*
 * Bundles a product's prices, levels, offline prices, promo state, discount and date strings, and
 * parcels them by hand. writeToParcel and the secondary constructor walk the fields in the same
 * order. Each Level and the Offline block go through their own writeToParcel and CREATOR, so the
 * whole structure becomes one flat sequence in the parcel.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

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
    val endDate: String?,
) : Parcelable {

    /**
     * Reads must follow the write order exactly. Nullable numbers carry a leading 0/1 presence
     * flag, so a discount of 15 appears as 1, 15 and a null discount as a single 0.
     */
    constructor(parcel: Parcel) : this(
        price = if (parcel.readInt() == 0) null else parcel.readDouble(),
        oldPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
        levels = mutableListOf<Level>().apply {
            repeat(parcel.readInt()) {
                add(Level.CREATOR.createFromParcel(parcel))
            }
        },
        offline = Offline.CREATOR.createFromParcel(parcel),
        isPromo = parcel.readInt() != 0,
        discount = if (parcel.readInt() == 0) null else parcel.readInt(),
        startDate = parcel.readString(),
        endDate = parcel.readString()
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
        writeInt(levels.size)
        levels.forEach { it.writeToParcel(parcel, flags) }
        // offline is non-null here, so its block is written with no presence flag and the
        // constructor reads it unconditionally.
        offline.writeToParcel(this, flags)
        writeInt(if (isPromo) 1 else 0)
        if (discount == null) writeInt(0) else {
            writeInt(1)
            writeInt(discount)
        }
        // writeString carries null itself, so the optional dates need no separate flag.
        writeString(startDate)
        writeString(endDate)
    }

    override fun describeContents(): Int = 0

    class PricesCreator : Parcelable.Creator<Prices> {
        override fun createFromParcel(parcel: Parcel) = Prices(parcel)

        override fun newArray(size: Int): Array<Prices?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Prices> = PricesCreator()
    }
}
