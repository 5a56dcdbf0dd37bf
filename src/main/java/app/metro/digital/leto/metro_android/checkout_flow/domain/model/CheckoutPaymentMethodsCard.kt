/*
 * Holds a card's pan and type strings and writes them to an Android Parcel as two strings, which
 * CREATOR reads back in the same order.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Карта для выбора способа оплаты.
 */
data class CheckoutPaymentMethodsCard(
    val cardPan: String?,
    val cardType: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both fields may be null, since writeString records null and readString returns it;
        // swapping these two lines without changing createFromParcel would exchange pan and type.
        dest.writeString(cardPan)
        dest.writeString(cardType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutPaymentMethodsCard> =
            object : Parcelable.Creator<CheckoutPaymentMethodsCard> {
                override fun createFromParcel(parcel: Parcel): CheckoutPaymentMethodsCard =
                    CheckoutPaymentMethodsCard(
                        parcel.readString(),
                        parcel.readString()
                    )

                override fun newArray(size: Int) = arrayOfNulls<CheckoutPaymentMethodsCard>(size)
            }
    }
}
