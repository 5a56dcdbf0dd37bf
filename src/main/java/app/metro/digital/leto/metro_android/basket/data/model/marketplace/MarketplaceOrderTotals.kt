/*
 * Holds a marketplace order's count and money totals, mapped from JSON keys by Gson and passed
 * between Android components as a Parcelable. writeToParcel writes the fields in declaration
 * order, and the private Parcel constructor reads them back in that same order, so the two must
 * always change together. Each of the two nullable delivery fields is preceded by an int presence
 * flag. CREATOR is the platform's entry point for rebuilding an instance.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketplaceOrderTotals(
    @SerializedName("products_count") val productsCount: Int,
    @SerializedName("products_price") val productsPrice: Int,
    @SerializedName("discount") val discount: Int,
    @SerializedName("products_prepay") val productsPrepay: Int,
    @SerializedName("delivery_price") val deliveryPrice: Int,
    @SerializedName("delivery_price_without_surge") val deliveryPriceWithoutSurge: Int?,
    @SerializedName("surge_amount") val surgeAmount: Int?,
    @SerializedName("delivery_discount") val deliveryDiscount: Int,
    @SerializedName("delivery_fee") val deliveryFee: Int,
    @SerializedName("total_prepay") val totalPrepay: Int,
    @SerializedName("total_cod") val totalCod: Int,
    @SerializedName("total_products") val totalProducts: Int,
    @SerializedName("total_amount") val totalAmount: Int,
) : Parcelable {
    /**
     * Reads must mirror writeToParcel slot for slot: a nullable field first consumes its flag and
     * reads a value only when the flag is nonzero, so null takes one int and a present value takes
     * two.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productsCount)
        parcel.writeInt(productsPrice)
        parcel.writeInt(discount)
        parcel.writeInt(productsPrepay)
        parcel.writeInt(deliveryPrice)
        // Example: deliveryPriceWithoutSurge = 350 writes 1 then 350, while null writes just 0,
        // and the reader then moves straight on to surgeAmount's flag.
        if (deliveryPriceWithoutSurge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deliveryPriceWithoutSurge)
        }
        if (surgeAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(surgeAmount)
        }
        parcel.writeInt(deliveryDiscount)
        parcel.writeInt(deliveryFee)
        parcel.writeInt(totalPrepay)
        parcel.writeInt(totalCod)
        parcel.writeInt(totalProducts)
        parcel.writeInt(totalAmount)
    }

    override fun describeContents(): Int = 0

    class OrderTotalsCreator : Parcelable.Creator<MarketplaceOrderTotals> {
        override fun createFromParcel(parcel: Parcel): MarketplaceOrderTotals {
            return MarketplaceOrderTotals(parcel)
        }

        override fun newArray(size: Int): Array<MarketplaceOrderTotals?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField exposes CREATOR as a public static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR = OrderTotalsCreator()
    }
}
