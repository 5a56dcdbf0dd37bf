/*
 * Carries a person's phone, name parts, email and birth date as a Parcelable, and phone is the
 * only non-null field. writeToParcel and createFromParcel use the same field order, with phone
 * first.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.data.companyinn

import android.os.Parcel
import android.os.Parcelable

data class CompanyPersonalData(
    var phone: String,
    var lastName: String? = null,
    var firstName: String? = null,
    var middleName: String? = null,
    var email: String? = null,
    var dateOfBirth: String? = null,
) : Parcelable {

    /**
     * Joins the two parts with one space and no null check, so firstName "Anna" with a null
     * middleName gives "Anna null".
     */
    fun getFirstAndMiddleName(): String {
        return "$firstName $middleName"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        parcel.writeString(email)
        parcel.writeString(dateOfBirth)
    }

    companion object CREATOR : Parcelable.Creator<CompanyPersonalData> {

        /**
         * The first read uses !! because phone is non-null, so a parcel whose first string is null
         * throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): CompanyPersonalData {
            return CompanyPersonalData(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CompanyPersonalData?> {
            return arrayOfNulls(size)
        }
    }
}
