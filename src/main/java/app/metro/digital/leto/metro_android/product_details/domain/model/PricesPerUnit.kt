/*
 * Holds per-unit pricing and parcels it by hand, with the secondary constructor consuming values
 * in the order writeToParcel produces them. Every nullable field is preceded by a 0/1 presence
 * flag, including the list and the nested objects. Level and Offline are read through their own
 * CREATOR fields. OnlineLevels and MnPromo are read through kotlinx.parcelize's parcelableCreator.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.products.domain.model.MnPromo
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels
import kotlinx.parcelize.parcelableCreator

data class PricesPerUnit(
    val price: Double?,
    val oldPrice: Double?,
    val levels: List<Level>,
    val onlineLevels: List<OnlineLevels>?,
    val offline: Offline?,
    val discount: Int?,
    val mnOnline: MnPromo?,
    val mnOffline: MnPromo?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        price = if (parcel.readInt() == 0) null else parcel.readDouble(),
        oldPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
        levels = mutableListOf<Level>().apply {
            repeat(parcel.readInt()) { add(Level.CREATOR.createFromParcel(parcel)) }
        },
        onlineLevels = if (parcel.readInt() == 0) {
            null
        } else {
            mutableListOf<OnlineLevels>().apply {
                // parcelableCreator looks up the Creator of OnlineLevels at runtime, once for each
                // element read.
                repeat(parcel.readInt()) { add(parcelableCreator<OnlineLevels>().createFromParcel(parcel)) }
            }
        },
        offline = if (parcel.readInt() == 0) null else Offline.CREATOR.createFromParcel(parcel),
        discount = if (parcel.readInt() == 0) null else parcel.readInt(),
        mnOnline = if (parcel.readInt() == 0) null else parcelableCreator<MnPromo>().createFromParcel(parcel),
        mnOffline = if (parcel.readInt() == 0) null else parcelableCreator<MnPromo>().createFromParcel(parcel)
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
        // levels is non-null, so only its count precedes the items, with no presence flag.
        writeInt(levels.size)
        levels.forEach { it.writeToParcel(parcel, flags) }
        if (onlineLevels == null) writeInt(0) else {
            writeInt(1)
            writeInt(onlineLevels.size)
            onlineLevels.forEach { it.writeToParcel(parcel, flags) }
        }
        if (offline == null) writeInt(0) else {
            writeInt(1)
            offline.writeToParcel(parcel, flags)
        }
        if (discount == null) writeInt(0) else {
            writeInt(1)
            writeInt(discount)
        }
        // Both MnPromo fields use the same flag-then-body layout. The constructor reads mnOnline
        // before mnOffline, so swapping these blocks would swap the values on restore.
        if (mnOnline == null) writeInt(0) else {
            writeInt(1)
            mnOnline.writeToParcel(parcel, flags)
        }
        if (mnOffline == null) writeInt(0) else {
            writeInt(1)
            mnOffline.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    class PricesPerUnitCreator : Parcelable.Creator<PricesPerUnit> {
        override fun createFromParcel(parcel: Parcel) = PricesPerUnit(parcel)

        override fun newArray(size: Int): Array<PricesPerUnit?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PricesPerUnit> = PricesPerUnitCreator()
    }
}
