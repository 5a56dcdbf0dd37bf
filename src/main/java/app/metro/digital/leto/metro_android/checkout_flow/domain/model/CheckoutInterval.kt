/*
 * Holds one selectable checkout interval and round-trips it through a Parcel: its time bounds,
 * optional provider prices, payment and replacement options, restrictions and delivery flags.
 * writeToParcel emits fields in a fixed sequence, and createFromParcel consumes them in the same
 * sequence, handing nested objects to their own creators. Each nullable nested value is preceded
 * by a 1/0 presence int, and each list by its size. Any reordering or added field must be mirrored
 * on both sides, or every later read shifts.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CheckoutInterval(
    val intervalId: String,
    val providerId: String?,
    val startInterval: Date,
    val endInterval: Date,
    val inactive: CheckoutIntervalInactive?,
    val providerServicePrices: CheckoutIntervalProviderServicePrices?,
    val paymentOptions: List<CheckoutIntervalPaymentOption>,
    val replacementOption: List<CheckoutReplacementOption>?,
    val productCount: Int,
    val restrictions: CheckoutIntervalRestriction?,
    val nearestDelivery: Boolean,
    val optimalDelivery: Boolean,
    val freeDelivery: Boolean
): Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(intervalId)
        dest.writeString(providerId)
        // Dates are written with Java serialization and read back by casting the result of
        // readSerializable to Date.
        dest.writeSerializable(startInterval)
        dest.writeSerializable(endInterval)
        // This is a presence marker: 1 followed by the nested object's own fields, or just 0 when
        // the value is absent.
        inactive?.apply {
            dest.writeInt(1)
            this.writeToParcel(dest, flags)
        }?: dest.writeInt(0)

        providerServicePrices?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }?: dest.writeInt(0)

        // A non-null list is written as its size and then each element, with no presence marker;
        // for example, two options give 2, option A, option B.
        dest.writeInt(paymentOptions.size)
        paymentOptions.forEach {
            it.writeToParcel(dest, flags)
        }
        // A nullable list takes two ints when present, the marker 1 and then the size. An empty
        // but present list writes 1, 0, while a null list writes only 0.
        replacementOption?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { option ->
                option.writeToParcel(dest, flags)
            }
        }?: dest.writeInt(0)
        dest.writeInt(productCount)
        restrictions?.apply {
            dest.writeInt(1)
            this.writeToParcel(dest, flags)
        }?: dest.writeInt(0)
        dest.writeInt(1.takeIf { nearestDelivery }?: 0)
        dest.writeInt(1.takeIf { optimalDelivery }?: 0)
        dest.writeInt(1.takeIf { freeDelivery }?: 0)
    }


    companion object CREATOR : Parcelable.Creator<CheckoutInterval> {
        override fun createFromParcel(parcel: Parcel): CheckoutInterval = with(parcel){
            // The reads here mirror writeToParcel one to one; intervalId is non-null, so a null
            // string at that position throws at the !! assertion.
            CheckoutInterval(
                intervalId = readString()!!,
                providerId = readString(),
                startInterval = readSerializable() as Date,
                endInterval = readSerializable() as Date,
                inactive = readInt().takeIf { it != 0 }?.run {
                    // The marker has already been consumed by readInt, so the parcel is positioned
                    // at the nested object's first field.
                    CheckoutIntervalInactive.createFromParcel(parcel)
                },
                providerServicePrices = readInt().takeIf { it != 0 }?.run {
                    CheckoutIntervalProviderServicePrices.createFromParcel(parcel)
                },
                paymentOptions = run {
                    val list = mutableListOf<CheckoutIntervalPaymentOption>()
                    // The size read here drives repeat, so a size of 0 yields an empty list.
                    val size = readInt()
                    repeat(size){
                        list.add(CheckoutIntervalPaymentOption.createFromParcel(parcel))
                    }
                    list
                },
                replacementOption = readInt().takeIf { it != 0 }?.run {
                    // This branch runs only after a nonzero marker, so the next int is the list
                    // size rather than a flag.
                    val list = mutableListOf<CheckoutReplacementOption>()
                    val size = readInt()
                    repeat(size){
                        list.add(CheckoutReplacementOption.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                productCount = readInt(),
                restrictions = readInt().takeIf { it != 0 }?.run{
                    CheckoutIntervalRestriction.createFromParcel(parcel)
                },
                nearestDelivery = (readInt() != 0),
                optimalDelivery = (readInt() != 0),
                freeDelivery = (readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<CheckoutInterval?> {
            return arrayOfNulls(size)
        }
    }
}
