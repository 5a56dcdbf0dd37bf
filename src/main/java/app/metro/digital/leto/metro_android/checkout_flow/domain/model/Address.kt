/*
 * Flattens six optional address strings into a Parcel and rebuilds them. Parcel values are
 * positional, so writeToParcel and createFromParcel must keep the same field order. Swapping two
 * lines on one side would quietly load, for example, the floor into flatNumber.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

data class Address(
    val comment: String?,
    val flatNumber: String?,
    val floor: String?,
    val intercom: String?,
    val fullAddress: String?,
    val entrance: String?
) : android.os.Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // writeString accepts null and readString returns it as null, so every nullable field
        // round-trips without a presence flag.
        dest.writeString(comment)
        dest.writeString(flatNumber)
        dest.writeString(floor)
        dest.writeString(intercom)
        dest.writeString(fullAddress)
        dest.writeString(entrance)
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: android.os.Parcel): Address {
                val comment = parcel.readString()
                val flatNumber = parcel.readString()
                val floor = parcel.readString()
                val intercom = parcel.readString()
                val fullAddress = parcel.readString()
                val entrance = parcel.readString()

                return Address(comment, flatNumber, floor, intercom, fullAddress, entrance)
            }

            override fun newArray(size: Int): kotlin.Array<Address?> {
                return arrayOfNulls(size)
            }

        }
    }
}
