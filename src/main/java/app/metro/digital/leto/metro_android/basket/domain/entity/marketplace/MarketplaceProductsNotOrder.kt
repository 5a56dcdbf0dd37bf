/*
 * Describes one basket product line that is not in the order, with quantity, prices, discounts and
 * pay amounts held as Long, and implements Parcelable by hand. writeToParcel and Creator both walk
 * the thirteen fields in declaration order. The optional productClass is stored as a presence int
 * followed by its name.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.ProductClass

data class MarketplaceProductsNotOrder(
    val intervalId: String,
    val article: Long,
    val name: String,
    val quantity: Long,
    val unitPrice: Long,
    val unitPriceType: String,
    val vatCode: String,
    val productClass: ProductClass?,
    val unitDiscount: Long,
    val unitPay: Long,
    val linePrice: Long,
    val lineDiscount: Long,
    val linePay: Long,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(intervalId)
            writeLong(article)
            writeString(name)
            writeLong(quantity)
            writeLong(unitPrice)
            writeString(unitPriceType)
            writeString(vatCode)
            // A null productClass writes just 0; otherwise the code writes 1 and then the name.
            // This tells the reader whether a string follows before it reads the next long.
            if (productClass == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Storing the name ties the parcel to the constant names, because Creator rebuilds
                // the value with ProductClass.valueOf, which throws for an unknown name.
                writeString(productClass.name)
            }
            // These five longs must be read back in exactly this order. All are Long, so swapping
            // two would not fail but would silently exchange amounts such as linePrice and
            // linePay.
            writeLong(unitDiscount)
            writeLong(unitPay)
            writeLong(linePrice)
            writeLong(lineDiscount)
            writeLong(linePay)
        }
    }

    class Creator : Parcelable.Creator<MarketplaceProductsNotOrder> {
        /**
         * Each readString()!! throws if the parcel holds null at that position; writeToParcel
         * writes only non-nullable properties at those positions.
         */
        override fun createFromParcel(source: Parcel): MarketplaceProductsNotOrder =
            MarketplaceProductsNotOrder(
                source.readString()!!,
                source.readLong(),
                source.readString()!!,
                source.readLong(),
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                if (source.readInt() == 0) {
                    null
                } else {
                    ProductClass.valueOf(source.readString()!!)
                },
                source.readLong(),
                source.readLong(),
                source.readLong(),
                source.readLong(),
                source.readLong()
            )

        override fun newArray(size: Int): Array<MarketplaceProductsNotOrder?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketplaceProductsNotOrder> = Creator()
    }
}
