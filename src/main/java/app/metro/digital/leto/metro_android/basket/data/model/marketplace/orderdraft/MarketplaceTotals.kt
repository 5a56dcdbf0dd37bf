/*
 * Carries the count, money and weight totals of a marketplace order draft, which Gson deserializes
 * and which travels between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and TotalsParcelCreator reads them back by position, so both must change in
 * step. Unlike MarketplaceProduct, it keeps the equals, hashCode and toString generated for the
 * data class.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MarketplaceTotals(
    @SerializedName("products_count") val productsCount: Int,
    @SerializedName("products_price") val productsPrice: Double,
    @SerializedName("discount") val discount: Double,
    @SerializedName("products_prepay") val productsPrepay: Double,
    @SerializedName("delivery_price") val deliveryPrice: Double,
    @SerializedName("delivery_price_without_surge") val deliveryPriceWithoutSurge: Int?,
    @SerializedName("surge_amount") val surgeAmount: Int?,
    @SerializedName("delivery_fee") val deliveryFee: Double,
    @SerializedName("delivery_discount") val deliveryDiscount: Double,
    @SerializedName("total_prepay") val totalPrepay: Double,
    @SerializedName("total_cod") val totalCod: Double,
    @SerializedName("total_amount") val totalAmount: Double,
    @SerializedName("provider_service_prices") val providerServicePrices: ProviderServicePricesDto?,
    @SerializedName("weight") val weight: Double? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a 0/1 presence marker
    override fun writeToParcel(dest: Parcel, flags: Int) {
       // run only makes the Parcel the receiver. The block yields Unit, so the return adds
       // nothing.
       return dest.run {
            writeInt(productsCount)
            writeDouble(productsPrice)
            writeDouble(discount)
            writeDouble(productsPrepay)
            writeDouble(deliveryPrice)
            // The two surge fields are Int, not Double, so both the marker and the value go
            // through writeInt. For example, a surgeAmount of 40 writes 1 and then 40, while null
            // writes a single 0.
            if (deliveryPriceWithoutSurge == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(deliveryPriceWithoutSurge)
            }
            if (surgeAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(surgeAmount)
            }
            writeDouble(deliveryFee)
            writeDouble(deliveryDiscount)
            writeDouble(totalPrepay)
            writeDouble(totalCod)
            writeDouble(totalAmount)
            if (providerServicePrices == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The nested DTO is written inline, so the reader must call
                // ProviderServicePricesDto.CREATOR at this same point in the sequence.
                providerServicePrices.writeToParcel(dest,flags)
            }
            if (weight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(weight)
            }

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketplaceTotals> = TotalsParcelCreator()
    }


    class TotalsParcelCreator : Parcelable.Creator<MarketplaceTotals> {
        override fun createFromParcel(parcel: Parcel): MarketplaceTotals {
            // Arguments are evaluated left to right and each read takes the next value, so this
            // list must mirror the write order exactly. A marker read that falls out of step would
            // treat part of a price as a flag.
            return MarketplaceTotals(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() != 0) ProviderServicePricesDto.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() == 0) null else parcel.readDouble()

            )
        }

        /**
         * Called when unparcelling arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<MarketplaceTotals?> {
            return arrayOfNulls(size)
        }
    }
}
