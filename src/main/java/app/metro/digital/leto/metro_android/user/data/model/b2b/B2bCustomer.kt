/*
 * Holds a B2B customer record that Gson fills from snake_case JSON keys and that is also passed
 * between Android components as a Parcel. Every field is nullable with a null default, so any key
 * absent from the JSON stays null. Writing and reading follow one fixed field order, and the two
 * Long ids get a presence flag because a Parcel has no null long.
 */
package app.metro.digital.leto.metro_android.user.data.model.b2b

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class B2bCustomer(
    @SerializedName("customer_id")
    val customerId: Long? = null,
    @SerializedName("cardholder_id")
    val cardholderId: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("inn")
    val inn: String? = null,
    @SerializedName("kpp")
    val kpp: String? = null,
    @SerializedName("register_address")
    val registerAddress: String? = null,
    @SerializedName("actual_address")
    val actualAddress: String? = null,
    @SerializedName("barcode")
    val barcode: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable longs are preceded by a 0/1 presence flag
        if (customerId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(customerId)
        }
        if (cardholderId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(cardholderId)
        }
        // Strings need no flag: writeString and readString carry null themselves.
        dest.writeString(name)
        dest.writeString(inn)
        dest.writeString(kpp)
        dest.writeString(registerAddress)
        dest.writeString(actualAddress)
        dest.writeString(barcode)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion object CREATOR gives the static field Android needs to rebuild this
     * class.
     */
    companion object CREATOR : Parcelable.Creator<B2bCustomer> {
        /**
         * Mirrors the write order; for example, a null customerId writes only 0, so the next int
         * read is cardholderId's flag, not a leftover long.
         */
        override fun createFromParcel(parcel: Parcel) = B2bCustomer(
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readInt().let { if (it != 0) parcel.readLong() else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<B2bCustomer?> = arrayOfNulls(size)
    }
}
