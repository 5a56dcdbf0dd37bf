/*
 * Carries a five-part address, any part possibly null, as an Android Parcelable. writeToParcel
 * emits the strings in a fixed order, and CREATOR rebuilds an instance by reading them back in
 * exactly that order.
 */
package app.metro.digital.leto.metro_android.user.data.model.b2b.legalentity.data

import android.os.Parcel
import android.os.Parcelable

data class AddressLiving(
     val zipCd: String?,
     val state: String?,
     val town:String?,
     val street:String?,
     val houseNo:String?
): Parcelable{

    /**
     * The order of these writes must match the reads in createFromParcel; swapping two lines would
     * silently swap those fields on the receiving side.
     */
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

    companion object CREATOR : Parcelable.Creator<AddressLiving> {
        override fun createFromParcel(parcel: Parcel): AddressLiving {
            return AddressLiving(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<AddressLiving?> {
            return arrayOfNulls(size)
        }
    }
}
