/*
 * Holds contact data (name, email, phone) and an optional send-email flag, mapped by Gson. The
 * three nullable strings are parcelled directly. The flag is encoded as integers because it is a
 * nullable Boolean, and the creator decodes it in the same order.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Contact(
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("email") val email: String?,
    @field:SerializedName("phone") val phone: String?,
    @field:SerializedName("send_email") val sendEmail: Boolean?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(phone)
        // The flag takes two ints, a presence marker then 1 or 0. For example, false writes 1,0,
        // true writes 1,1 and null writes just 0.
        if (sendEmail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sendEmail) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = ContactCreator()
    }

    class ContactCreator : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel) = Contact(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Contact?>(size)
    }
}
