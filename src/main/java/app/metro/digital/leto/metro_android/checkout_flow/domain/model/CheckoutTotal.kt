/*
 * Holds order totals (discounts, counts, prices, cash-on-delivery and prepay sums, weight and
 * optional service prices) and moves them through an Android Parcel. Required numbers are written
 * directly. Each nullable one is an int presence flag, followed by its value only when present.
 * The nested service prices go last through their own parcel code. createFromParcel must read the
 * thirteen fields in exactly the writer's order, because the parcel carries no field names.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Итоги заказа (скидки, суммы, вес, услуги).
 */
data class CheckoutTotal(
    val deliveryDiscount: Int,
    val finalDiscountAmount: Int,
    val productsCount: Int,
    val productsDiscount: Double?,
    val productsOldPrice: Int?,
    val productsPrice: Int,
    val promocodeDiscount: Int?,
    val promotionDiscount: Int?,
    val totalCod: Int,
    val totalPrepay: Int,
    val weight: Double,
    val deliveryPrice: Int?,
    val providerServicePrices: CheckoutProviderServicePrices?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(deliveryDiscount)
        dest.writeInt(finalDiscountAmount)
        dest.writeInt(productsCount)
        // For example, productsDiscount = 2.5 writes int 1 and then double 2.5, while null writes
        // only int 0, so the reader takes the 0 and moves straight on to productsOldPrice.
        if (productsDiscount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(productsDiscount) }
        if (productsOldPrice == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(productsOldPrice) }
        dest.writeInt(productsPrice)
        if (promocodeDiscount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(promocodeDiscount) }
        if (promotionDiscount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(promotionDiscount) }
        dest.writeInt(totalCod)
        dest.writeInt(totalPrepay)
        // weight is a non-null Double and is written without a flag, unlike productsDiscount.
        dest.writeDouble(weight)
        if (deliveryPrice == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(deliveryPrice) }
        if (providerServicePrices == null) dest.writeInt(0) else {
            dest.writeInt(1)
            providerServicePrices.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutTotal> =
            object : Parcelable.Creator<CheckoutTotal> {
                override fun createFromParcel(parcel: Parcel): CheckoutTotal =
                    CheckoutTotal(
                        deliveryDiscount = parcel.readInt(),
                        finalDiscountAmount = parcel.readInt(),
                        productsCount = parcel.readInt(),
                        productsDiscount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        productsOldPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
                        productsPrice = parcel.readInt(),
                        promocodeDiscount = if (parcel.readInt() == 0) null else parcel.readInt(),
                        promotionDiscount = if (parcel.readInt() == 0) null else parcel.readInt(),
                        totalCod = parcel.readInt(),
                        totalPrepay = parcel.readInt(),
                        weight = parcel.readDouble(),
                        deliveryPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
                        providerServicePrices = if (parcel.readInt() == 0) null else CheckoutProviderServicePrices.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int) = arrayOfNulls<CheckoutTotal>(size)
            }
    }
}
