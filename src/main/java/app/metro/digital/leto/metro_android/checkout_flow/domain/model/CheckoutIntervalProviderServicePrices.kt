package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An interval's assembly and delivery prices (the delivery price split into base fee and surge).
 * Each price is preceded by a 0/1 presence int in the parcel, assembly first.
 */
data class CheckoutIntervalProviderServicePrices(
    val assemblyPrice: AssemblyPrice?,
    val deliveryPrice: IntervalDeliveryPrice?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (assemblyPrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            assemblyPrice.writeToParcel(dest, flags)
        }
        if (deliveryPrice == null) dest.writeInt(0) else {
            dest.writeInt(1)
            deliveryPrice.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckoutIntervalProviderServicePrices> {
        override fun createFromParcel(parcel: Parcel): CheckoutIntervalProviderServicePrices =
            CheckoutIntervalProviderServicePrices(
                assemblyPrice = if (parcel.readInt() == 0) null else AssemblyPrice.CREATOR.createFromParcel(parcel),
                deliveryPrice = if (parcel.readInt() == 0) null else IntervalDeliveryPrice.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<CheckoutIntervalProviderServicePrices?> = arrayOfNulls(size)
    }
}
