/*
 * Carries a checkout contact's name, email, phone and email opt-in, and flattens them into a
 * Parcel and back. createFromParcel reads the four strings and the flag in exactly the order
 * writeToParcel writes them, so both sides must change together.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CheckoutContact(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phone: String?,
    val sendEmail: Boolean
): Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString( firstName )
        dest.writeString( lastName )
        dest.writeString(email)
        dest.writeString( phone)
        // The Boolean travels as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(1.takeIf { sendEmail }?: 0)
    }

    companion object CREATOR : Parcelable.Creator<CheckoutContact> {
        override fun createFromParcel(parcel: Parcel): CheckoutContact {

            return CheckoutContact(
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                email = parcel.readString(),
                phone = parcel.readString(),
                sendEmail = (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<CheckoutContact?> {
            return arrayOfNulls(size)
        }
    }
}
