/*
 * Wraps a single integer fee as a Parcelable value whose equality, hash and parcel form all depend
 * on fee alone, and ProviderServicePrices writes it inline after a presence flag.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model

import android.os.Parcel
import android.os.Parcelable

class AssemblyPrice(
    val fee: Int
) : Parcelable  {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssemblyPrice) return false
        return fee == other.fee
    }

    override fun hashCode(): Int {
        return fee.hashCode()
    }

    override fun toString(): String {
        return "AssemblyPrice(fee=$fee)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel form is just this int, so createFromParcel consumes exactly one int and
        // leaves the parcel positioned for whatever the enclosing writer put next.
        dest.writeInt(fee)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssemblyPrice> = object : Parcelable.Creator<AssemblyPrice> {
            override fun createFromParcel(parcel: Parcel): AssemblyPrice {
                return AssemblyPrice(parcel.readInt())
            }

            override fun newArray(size: Int): Array<AssemblyPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
