package app.metro.digital.leto.metro_android.galvenor.model

import android.os.Parcel
import android.os.Parcelable

data class UserProfileInfo(
    val firstName: String?,
    val lastName: String?,
    val birthDate: String?,
    val email: String?,
) : Parcelable {

    /**
     * Four strings are written in a fixed order, and writeString accepts null, so absent fields
     * come back as null. EditProfileUserGalveNor inlines these fields, so adding one also shifts
     * its reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(birthDate)
        dest.writeString(email)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserProfileInfo> {

        override fun createFromParcel(parcel: Parcel): UserProfileInfo {
            return UserProfileInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UserProfileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
