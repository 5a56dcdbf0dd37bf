/*
 * Describes a product's stock: prices, a text, an optional quantity value, e-shop availability and
 * per-unit prices, with parcel support and derived flags. Parceling hands the nested price objects
 * to their own writers and CREATORs in a fixed order that the constructor mirrors, and an int flag
 * marks whether the value double follows.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.product_details.domain.model.PricesPerUnit
import unnamed.NumberUtils

data class Stock(
    val prices: Prices,
    val text: String?,
    val value: Double?,
    val isEshopAvailability: Boolean,
    val pricesPerUnit: PricesPerUnit,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        Prices.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        with(parcel.readInt()) {
            if (this == 0) null else parcel.readDouble()
        },
        parcel.readInt() != 0,
        PricesPerUnit.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        prices.writeToParcel(parcel, flags)
        parcel.writeString(text)
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(value)
        }
        parcel.writeInt(if (isEshopAvailability) 1 else 0)
        pricesPerUnit.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stock> = object : Parcelable.Creator<Stock> {
            override fun createFromParcel(parcel: Parcel): Stock {
                return Stock(parcel)
            }

            override fun newArray(size: Int): Array<Stock?> {
                return arrayOfNulls(size)
            }
        }
    }

    val isDiscount: Boolean
        get() =
            (pricesPerUnit.discount ?: 0) != 0 || (prices.discount ?: 0) != 0

    val discount: Int?
        get() =
            prices.discount ?: pricesPerUnit.discount

    val isInShopOnly: Boolean
        get() =
            !isEshopAvailability && NumberUtils.orZero(value) > 0.0

    /**
     * Only an exact 0.0 counts as sold out; a null value does not.
     */
    val isSoldOut: Boolean
        get() =
            value == 0.0
}
