/*
 * Holds a named integer fee with value equality and Android Parcel support. writeToParcel emits
 * the string and then the int, and CREATOR reads them back in that same order, which DeliveryPrice
 * relies on when it writes its fee list inline.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model

import android.os.Parcel
import android.os.Parcelable

class AdditionalFees(
    val parameter: String,
    val fee: Int
) : Parcelable  {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdditionalFees) return false
        if (parameter != other.parameter) return false
        return fee == other.fee
    }

    override fun hashCode(): Int {
        var result = parameter.hashCode()
        // Mixes both fields, so any two objects equal under equals get the same hash.
        result = result * 31 + fee.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdditionalFees(parameter=$parameter, fee=$fee)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parameter)
        dest.writeInt(fee)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalFees> = object : Parcelable.Creator<AdditionalFees> {
            override fun createFromParcel(parcel: Parcel): AdditionalFees {
                // Reads must mirror writeToParcel's order, and a null string at this position
                // makes the !! throw NullPointerException.
                return AdditionalFees(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<AdditionalFees?> {
                return arrayOfNulls(size)
            }
        }
    }
}
