/*
 * Holds the data of a company's authorized person for sign-up, serialized by Gson and parcelled in
 * the same fixed field order used to read it back. The first-name field also carries a middle
 * name, which the two getters split out on spaces.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.signupinn

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CompanyEmployerData(
        @Expose
        @SerializedName("authPersonFirstName")
        var authPersonFirstName: String? = null,

        @Expose
        @SerializedName("authPersonLastName")
        var authPersonLastName: String? = null,

        @Expose
        @SerializedName("mobilePhoneNo")
        var mobilePhoneNo: String? = null,

        @Expose
        @SerializedName("birthDate")
        var birthDate: String? = null,

        @Expose
        @SerializedName("emailAddress")
        var emailAddress: String? = null,

        @Expose
        @SerializedName("customerBlockingReasonCd")
        var customerBlockingReasonCd: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The write order must match the reader in Creator. A mismatch silently swaps values
        // between fields.
        writeString(authPersonFirstName)
        writeString(authPersonLastName)
        writeString(mobilePhoneNo)
        writeString(birthDate)
        writeString(emailAddress)
        writeString(customerBlockingReasonCd)
    }

    class Creator : Parcelable.Creator<CompanyEmployerData> {
        override fun createFromParcel(parcel: Parcel) = CompanyEmployerData(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<CompanyEmployerData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyEmployerData> = Creator()
    }

    // authPersonFirstName holds the first name and the middle name separated by a space
    fun getPersonFirstName() = authPersonFirstName?.split(" ")?.let {
        // split always yields at least one element, so an empty name gives an empty string, not
        // null. Null comes only from a null field. For example, "John Paul" gives "John".
        if (it.size > 0) {
            return@let it[0]
        } else {
            return@let null
        }
    }

    fun getPersonMiddleName() = authPersonFirstName?.split(" ")?.let {
        // A single word has no second element, so null is returned. "John Paul" gives "Paul", and
        // any third word is dropped. Two spaces in a row give an empty middle name.
        if (it.size > 1) {
            return@let it[1]
        } else {
            return@let null
        }
    }
}
