/*
 * Holds a registration address with five nullable string parts and makes it Parcelable.
 * Serialisation is positional: writeToParcel writes zipCd through houseNo in sequence, and
 * createFromParcel reads five strings back into the same constructor slots.
 */
package app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data

import android.os.Parcel
import android.os.Parcelable

data class AddressRegistration(
    val zipCd: String?,
    val state: String?,
    val town:String?,
    val street:String?,
    val houseNo:String?
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zipCd)
        parcel.writeString(state)
        parcel.writeString(town)
        parcel.writeString(street)
        parcel.writeString(houseNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * when it unmarshals this type.
     */
    companion object CREATOR : Parcelable.Creator<AddressRegistration> {
        override fun createFromParcel(parcel: Parcel): AddressRegistration {
            return AddressRegistration(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<AddressRegistration?> {
            return arrayOfNulls(size)
        }
    }
}
