/*
 * Wraps a customer lookup response: a result string, the customer data, two optional addresses and
 * a name. Gson fills it from JSON, and it is parcelled by hand. customer is written through
 * CustomerData's own writeToParcel and read back through its CREATOR, so its bytes sit inline
 * between result and the address flags. Reading mirrors writing field by field.
 */
package app.metro.digital.leto.metro_android.user.data.model.b2b

import android.os.Parcel
import android.os.Parcelable

import app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data.CustomerAddress
import app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data.CustomerData

import com.google.gson.annotations.SerializedName

data class CustomerResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("customer")
    val customer: CustomerData,
    @SerializedName("addressRegistration")
    val addressRegistration: CustomerAddress?,
    @SerializedName("addressLiving")
    val addressLiving: CustomerAddress?,
    @SerializedName("name")
    val name: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable addresses are preceded by a 0/1 presence flag
        dest.writeString(result)
        // No flag here because customer is non-null; CustomerData's reader must consume exactly
        // what this writes, or the address flags that follow are misread.
        customer.writeToParcel(dest, flags)
        if (addressRegistration == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            addressRegistration.writeToParcel(dest, flags)
        }
        if (addressLiving == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            addressLiving.writeToParcel(dest, flags)
        }
        dest.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CustomerResponse> {
        /**
         * result and name are non-null Strings, so readString()!! throws a NullPointerException if
         * either was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = CustomerResponse(
            parcel.readString()!!,
            CustomerData.CREATOR.createFromParcel(parcel),
            parcel.readInt().let { if (it == 0) null else CustomerAddress.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else CustomerAddress.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CustomerResponse?> = arrayOfNulls(size)
    }
}
