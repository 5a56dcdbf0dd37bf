/*
 * Carries the monetary totals of an order, mixing Double amounts, two optional Int delivery
 * figures, an Int product count and an optional nested ProviderServicePrices, with value equality
 * and Parcel support. writeToParcel lays the thirteen fields out in declaration order, putting a 0
 * or 1 int flag before each nullable one, and createFromParcel reads them back in exactly that
 * order. Inserting, removing or reordering a field on one side alone shifts every later read. The
 * nested ProviderServicePrices is written inline, so its own layout becomes part of this one.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model

import android.os.Parcel
import android.os.Parcelable

class OrderTotals(
    val productsPrepay: Double,
    val totalCod: Double,
    val totalPrepay: Double,
    val deliveryFee: Double,
    val deliveryPriceWithoutSurge: Int?,
    val surgeAmount: Int?,
    val deliveryDiscount: Double,
    val productsPrice: Double,
    val totalAmount: Double,
    val discount: Double,
    val productsCount: Int,
    val deliveryPrice: Double,
    val providerServicePrices: ProviderServicePrices?
) : Parcelable 
{
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTotals) return false
        // Double.compareTo is used rather than ==, so NaN matches NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with the Double.hashCode used below.
        if (productsPrepay.compareTo(other.productsPrepay) != 0) return false
        if (totalCod.compareTo(other.totalCod) != 0) return false
        if (totalPrepay.compareTo(other.totalPrepay) != 0) return false
        if (deliveryFee.compareTo(other.deliveryFee) != 0) return false
        if (deliveryPriceWithoutSurge != other.deliveryPriceWithoutSurge) return false
        if (surgeAmount != other.surgeAmount) return false
        if (deliveryDiscount.compareTo(other.deliveryDiscount) != 0) return false
        if (productsPrice.compareTo(other.productsPrice) != 0) return false
        if (totalAmount.compareTo(other.totalAmount) != 0) return false
        if (discount.compareTo(other.discount) != 0) return false
        if (productsCount != other.productsCount) return false
        if (deliveryPrice.compareTo(other.deliveryPrice) != 0) return false
        // Compares the nested object by its own equals, which in turn compares DeliveryPrice and
        // AssemblyPrice field by field.
        if (providerServicePrices != other.providerServicePrices) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, using the usual 31 multiplier, and each
        // null nullable field contributes 0.
        var result = productsPrepay.hashCode()
        result = result * 31 + totalCod.hashCode()
        result = result * 31 + totalPrepay.hashCode()
        result = result * 31 + deliveryFee.hashCode()
        result = result * 31 + (deliveryPriceWithoutSurge?.hashCode() ?: 0)
        result = result * 31 + (surgeAmount?.hashCode() ?: 0)
        result = result * 31 + deliveryDiscount.hashCode()
        result = result * 31 + productsPrice.hashCode()
        result = result * 31 + totalAmount.hashCode()
        result = result * 31 + discount.hashCode()
        result = result * 31 + productsCount.hashCode()
        result = result * 31 + deliveryPrice.hashCode()
        result = result * 31 + (providerServicePrices?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderTotals(productsPrepay=$productsPrepay, totalCod=$totalCod, totalPrepay=$totalPrepay, " +
            "deliveryFee=$deliveryFee, deliveryPriceWithoutSurge=$deliveryPriceWithoutSurge, " +
            "surgeAmount=$surgeAmount, deliveryDiscount=$deliveryDiscount, productsPrice=$productsPrice, " +
            "totalAmount=$totalAmount, discount=$discount, productsCount=$productsCount, " +
            "deliveryPrice=$deliveryPrice, providerServicePrices=$providerServicePrices)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(productsPrepay)
        dest.writeDouble(totalCod)
        dest.writeDouble(totalPrepay)
        dest.writeDouble(deliveryFee)
        // Example: deliveryPriceWithoutSurge 250 writes the ints 1 then 250, while null writes
        // only 0, so the reader consumes one or two ints depending on the flag.
        if (deliveryPriceWithoutSurge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(deliveryPriceWithoutSurge)
        }
        if (surgeAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(surgeAmount)
        }
        dest.writeDouble(deliveryDiscount)
        dest.writeDouble(productsPrice)
        dest.writeDouble(totalAmount)
        dest.writeDouble(discount)
        // productsCount is the only plain Int among the doubles, so it must also be read with
        // readInt at the matching spot.
        dest.writeInt(productsCount)
        dest.writeDouble(deliveryPrice)
        if (providerServicePrices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            providerServicePrices.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTotals> = object : Parcelable.Creator<OrderTotals> {
            override fun createFromParcel(parcel: Parcel): OrderTotals {
                // Kotlin evaluates constructor arguments left to right, so the reads below run in
                // source order and must line up one for one with writeToParcel.
                return OrderTotals(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) {
                        // A zero flag leaves the nested prices null. Otherwise
                        // ProviderServicePrices.CREATOR consumes the whole nested block, including
                        // DeliveryPrice's own flags.
                        null
                    } else {
                        ProviderServicePrices.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<OrderTotals?> {
                return arrayOfNulls(size)
            }
        }
    }
}
