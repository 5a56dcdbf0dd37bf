/*
 * Sign-up start types as a Parcelable enum, written to a parcel as the constant's name and read
 * back by name.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view

import android.os.Parcel
import android.os.Parcelable

enum class SignUpIndividualType : Parcelable {
    START_FROM_INDIVIDUAL_NAME,
    signUpIndividualCard ;

    companion object CREATOR : Parcelable.Creator<SignUpIndividualType> {
        override fun createFromParcel(parcel: Parcel): SignUpIndividualType {
            // Throws if the parcel holds a null string or a name matching no constant. This relies
            // on writeToParcel storing name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SignUpIndividualType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
