/*
 * Describes a prize with its codes, images, texts, point price and two integer prices. Every field
 * is parcelled in a fixed order that createFromParcel reads back. The two Float properties divide
 * the integer prices by 100 and are computed on each access, so they are neither stored nor
 * parcelled.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PrizeItem(
    val itemCode: String,
    val promocode: String,
    val isActive: Boolean,
    val isAvailableForPurchase: Boolean,
    val barcodeImage: String,
    val image: String,
    val itemDesc: String,
    val additional: String,
    val pointsPrice: Int,
    val result: String,
    val article: Int,
    val basePriceGps: Int,
    val priceGsp: Int
) : Parcelable {

    /**
     * For example, basePriceGps 12345 gives 123.45. Because the result is a Float, integers above
     * 16777216 cannot all be held exactly.
     */
    val baseProductPrice: Float
        get() = basePriceGps / 100f

    val promoProductPrice: Float
        get() = priceGsp / 100f

    /**
     * The write order must match the read order in createFromParcel. CartPrizeItem also relies on
     * it, since it embeds these fields directly in its own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemCode)
        parcel.writeString(promocode)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isAvailableForPurchase) 1 else 0)
        parcel.writeString(barcodeImage)
        parcel.writeString(image)
        parcel.writeString(itemDesc)
        parcel.writeString(additional)
        parcel.writeInt(pointsPrice)
        parcel.writeString(result)
        parcel.writeInt(article)
        parcel.writeInt(basePriceGps)
        parcel.writeInt(priceGsp)
    }

    companion object CREATOR : Parcelable.Creator<PrizeItem> {
        /**
         * Any null string read here fails the !! check with NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): PrizeItem {
            return PrizeItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PrizeItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
