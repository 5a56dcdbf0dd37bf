/*
 * Holds legal-entity data whose property names differ from the JSON keys: customerId fills id,
 * legalIdNo fills kpp and specVatNo fills inn. It is parcelled as one long followed by four
 * nullable strings in declaration order.
 */
package app.metro.digital.leto.metro_android.user.data.model.b2b

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LegalEntityDataRo(
    @SerializedName("customerId")
    val id: Long,
    @SerializedName("custLastName")
    val lastName: String?,
    @SerializedName("custFirstName")
    val firstName: String?,
    @SerializedName("legalIdNo")
    val kpp: String?,
    @SerializedName("specVatNo")
    val inn: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is a non-null Long, so it is written directly with no presence flag.
        dest.writeLong(id)
        dest.writeString(lastName)
        dest.writeString(firstName)
        dest.writeString(kpp)
        dest.writeString(inn)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LegalEntityDataRo> {
        /**
         * The reads must stay in write order; since kpp and inn are both strings, swapping their
         * reads would silently exchange the values instead of failing.
         */
        override fun createFromParcel(parcel: Parcel) = LegalEntityDataRo(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<LegalEntityDataRo?> = arrayOfNulls(size)
    }
}
