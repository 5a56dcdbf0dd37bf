/*
 * Models one stock entry for a product, with its prices, optional per-unit prices, text and
 * quantity, and derives discount and availability from them. It can travel through an Android
 * Parcel. writeToParcel and CREATOR must handle the fields in the same order, with an int marker
 * written before each nullable value so the reader knows whether it follows. Equality and hashing
 * use all five fields, so two instances with the same contents compare equal.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.helpers.orZero

class Stock(
    val prices: app.metro.digital.leto.metro_android.product_details.domain.model.Prices,
    val text: String?,
    val value: Double?,
    val isEshopAvailability: Boolean,
    val pricesPerUnit: app.metro.digital.leto.metro_android.product_details.domain.model.PricesPerUnit?,
) : Parcelable {

    /**
     * Uses the discount from prices first and falls back to the per-unit discount only when that
     * is null. It also yields null when there is no pricesPerUnit.
     */
    fun getDiscount(): Int? {
        return prices.discount ?: pricesPerUnit?.discount
    }

    fun isInShopOnly(): Boolean {
        // True only when e-shop availability is off and value.orZero() is above 0.0. For example,
        // value 3.0 with isEshopAvailability false gives true, and value 0.0 gives false.
        return !isEshopAvailability && value.orZero() > 0.0
    }

    fun isSoldOut(): Boolean {
        // Only an exact 0.0 counts as sold out. A null value gives false, so an unknown quantity
        // is not treated as sold out.
        return value == 0.0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.metro.digital.leto.metro_android.product_details.domain.model.Stock) return false

        if (prices != other.prices) return false
        if (text != other.text) return false
        if (value != other.value) return false
        if (isEshopAvailability != other.isEshopAvailability) return false
        if (pricesPerUnit != other.pricesPerUnit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = prices.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + isEshopAvailability.hashCode()
        result = 31 * result + (pricesPerUnit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Stock(prices=$prices, text=$text, value=$value, isEshopAvailability=$isEshopAvailability, pricesPerUnit=$pricesPerUnit)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        prices.writeToParcel(parcel, flags)
        parcel.writeString(this.text)
        // A 0 or 1 presence marker goes before the double so createFromParcel can restore null.
        // The marker and the value must keep this order.
        if (this.value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(this.value)
        }
        // The boolean is stored as the int 1 or 0, and reading treats any non-zero int as true.
        parcel.writeInt(if (this.isEshopAvailability) 1 else 0)
        if (this.pricesPerUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.pricesPerUnit.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<app.metro.digital.leto.metro_android.product_details.domain.model.Stock> =
            object : Parcelable.Creator<app.metro.digital.leto.metro_android.product_details.domain.model.Stock> {
                override fun createFromParcel(parcel: Parcel): app.metro.digital.leto.metro_android.product_details.domain.model.Stock {
                    // Reads the fields back in exactly the order writeToParcel wrote them.
                    // Changing one side alone misreads every field after the mismatch.
                    return app.metro.digital.leto.metro_android.product_details.domain.model.Stock(
                        prices = app.metro.digital.leto.metro_android.product_details.domain.model.Prices.CREATOR.createFromParcel(
                            parcel
                        ),
                        text = parcel.readString(),
                        value = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        isEshopAvailability = parcel.readInt() != 0,
                        pricesPerUnit = if (parcel.readInt() != 0) app.metro.digital.leto.metro_android.product_details.domain.model.PricesPerUnit.CREATOR.createFromParcel(
                            parcel
                        ) else null
                    )
                }

                override fun newArray(size: Int): Array<app.metro.digital.leto.metro_android.product_details.domain.model.Stock?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
