/*
 * Pairs optional assembly and delivery prices and parcels them by handing off to each price's own
 * writeToParcel and CREATOR. Each price is preceded by an int flag, 0 for null and 1 for present.
 * The reader checks the flags in the same order, assembly first and then delivery.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Цены услуг сборки и доставки.
 */
data class CheckoutProviderServicePrices(
    val assemblyPrice: AssemblyPrice?,
    val deliveryPrice: DeliveryPrice?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Without the flag, the reader could not tell an absent price from the start of the next
        // field's data.
        if (assemblyPrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            assemblyPrice.writeToParcel(dest, flags)
        }
        if (deliveryPrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            deliveryPrice.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutProviderServicePrices> =
            object : Parcelable.Creator<CheckoutProviderServicePrices> {
                override fun createFromParcel(parcel: Parcel): CheckoutProviderServicePrices =
                    CheckoutProviderServicePrices(
                        assemblyPrice = if (parcel.readInt() == 0) null else AssemblyPrice.CREATOR.createFromParcel(parcel),
                        deliveryPrice = if (parcel.readInt() == 0) null else DeliveryPrice.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int) = arrayOfNulls<CheckoutProviderServicePrices>(size)
            }
    }
}
