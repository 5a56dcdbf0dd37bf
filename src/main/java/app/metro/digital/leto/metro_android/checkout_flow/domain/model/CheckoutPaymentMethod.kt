/*
 * Carries a payment method as an optional id and an optional card and turns it into an Android
 * Parcel and back. The writer and CREATOR's reader must keep one order: the id string, an int
 * flag, then the card's fields only when the flag is 1.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Способ оплаты.
 */
data class CheckoutPaymentMethod(
    val id: String?,
    val card: CheckoutPaymentMethodsCard?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // A null card writes only a 0 flag, which tells createFromParcel to skip the card reader;
        // a 1 means the card's two strings follow.
        if (card == null) dest.writeInt(0) else {
            dest.writeInt(1)
            card.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutPaymentMethod> =
            object : Parcelable.Creator<CheckoutPaymentMethod> {
                override fun createFromParcel(parcel: Parcel): CheckoutPaymentMethod =
                    CheckoutPaymentMethod(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null
                        else CheckoutPaymentMethodsCard.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int) = arrayOfNulls<CheckoutPaymentMethod>(size)
            }
    }
}
