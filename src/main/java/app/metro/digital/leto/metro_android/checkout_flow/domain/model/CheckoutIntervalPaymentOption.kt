/*
 * Turns a payment option into a Parcel and back, so it can be passed between Android components.
 * writeToParcel and createFromParcel must handle the same fields in the same order. Each nullable
 * nested object or list is preceded by a 0/1 presence int, and the list also by its size. Nested
 * items are written by their own writeToParcel and rebuilt by their own CREATOR.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A payment option of an interval ("card_recurring", "credit_limit", "prepayment", ...) with its
 * saved card methods and, for business customers, its credit limit or prepayment.
 */
data class CheckoutIntervalPaymentOption(
    val id: String,
    val name: String?,
    val methods: List<CheckoutPaymentMethod>?,
    val description: String?,
    val type: String?,
    val enabled: Boolean,
    val selected: Boolean,
    val creditLimit: CreditLimitInfo?,
    val prepayment: PrepaymentInfo?,
) : Parcelable {

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // A null list writes only 0. A present list writes 1, then its size, then each element. So
        // an empty list (1, 0) reads back as an empty list, not as null.
        if (methods == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(methods.size)
            methods.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(description)
        dest.writeString(type)
        // Booleans travel as ints, 1 or 0. The reader treats any non-zero value as true.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (selected) 1 else 0)
        if (creditLimit == null) dest.writeInt(0) else {
            dest.writeInt(1)
            creditLimit.writeToParcel(dest, flags)
        }
        if (prepayment == null) dest.writeInt(0) else {
            dest.writeInt(1)
            prepayment.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckoutIntervalPaymentOption> {
        override fun createFromParcel(parcel: Parcel): CheckoutIntervalPaymentOption = with(parcel) {
            // Reads follow the exact write order. In the methods argument, the first readInt is
            // the presence flag and the second is the list size.
            CheckoutIntervalPaymentOption(
                id = readString()!!,
                name = readString(),
                methods = if (readInt() == 0) null else List(readInt()) { CheckoutPaymentMethod.CREATOR.createFromParcel(parcel) },
                description = readString(),
                type = readString(),
                enabled = readInt() != 0,
                selected = readInt() != 0,
                creditLimit = if (readInt() == 0) null else CreditLimitInfo.CREATOR.createFromParcel(parcel),
                prepayment = if (readInt() == 0) null else PrepaymentInfo.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<CheckoutIntervalPaymentOption?> = arrayOfNulls(size)
    }
}
