/*
 * Holds one product line's interval id, article, name, quantity, unit price and price type, and
 * copies it through a Parcel field by field.
 */
package app.metro.digital.leto.metro_android.basket.domain.model.marketplace

import android.os.Parcel
import android.os.Parcelable

data class MarketplaceProductsNotOrder(
    val intervalId: String,
    val article: Long,
    val name: String,
    val quantity: Long,
    val unitPrice: Long,
    val unitPriceType: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(intervalId)
        parcel.writeLong(article)
        parcel.writeString(name)
        parcel.writeLong(quantity)
        parcel.writeLong(unitPrice)
        parcel.writeString(unitPriceType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketplaceProductsNotOrder> {
        override fun createFromParcel(parcel: Parcel): MarketplaceProductsNotOrder {
            // Reads must mirror writeToParcel exactly: string, long, string, long, long, string.
            // Because quantity and unitPrice are both longs, swapping them would still compile but
            // would silently exchange the two values.
            return MarketplaceProductsNotOrder(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MarketplaceProductsNotOrder?> {
            return arrayOfNulls(size)
        }
    }
}
