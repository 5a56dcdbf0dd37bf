/*
 * Describes a company link with cardholder id, customer id, barcode and an optional role list,
 * mapped from camelCase JSON keys and parcelled in a fixed order.
 */
package app.metro.digital.leto.metro_android.user.data.model.b2b

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LegalCompany(
    @SerializedName("cardholderId")
    val cardholderId: Long,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("barcode")
    val barcode: String,
    @SerializedName("role")
    val role: List<String>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(cardholderId)
        dest.writeString(customerId)
        dest.writeString(barcode)
        // writeStringList stores a null list as length -1, and createStringArrayList turns that
        // back into null, so a missing role list survives the round trip.
        dest.writeStringList(role)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LegalCompany> {
        /**
         * readString()!! throws if customerId or barcode was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = LegalCompany(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<LegalCompany?> = arrayOfNulls(size)
    }
}
