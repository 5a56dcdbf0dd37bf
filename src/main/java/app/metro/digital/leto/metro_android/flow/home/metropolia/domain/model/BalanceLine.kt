/*
 * Holds one balance transaction line and flattens it into a Parcel field by field.
 * createFromParcel reads the same fields back in the same order.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BalanceLine(
    val transactionDate: String,
    val amount: Int,
    val amountExtra: Int,
    val reason: String,
    val invoiceDate: String,
    val sellValGsp: Float,
    val sellValGspExtra: Float,
    val comment: String,
    val isActive: Boolean,
    val isOnline: Boolean,
    val result: String
) : Parcelable {

    /**
     * Parcel keeps no field names. The write order here must match the constructor arguments in
     * createFromParcel, or a swapped pair of ints, floats or strings would read back silently
     * wrong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionDate)
        parcel.writeInt(amount)
        parcel.writeInt(amountExtra)
        parcel.writeString(reason)
        parcel.writeString(invoiceDate)
        parcel.writeFloat(sellValGsp)
        parcel.writeFloat(sellValGspExtra)
        parcel.writeString(comment)
        // Booleans go out as 1 or 0 and are read back as true for any nonzero int.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeString(result)
    }

    companion object CREATOR : Parcelable.Creator<BalanceLine> {
        /**
         * Each readString is forced non-null with !!, so a null string in the parcel throws
         * NullPointerException instead of building a BalanceLine.
         */
        override fun createFromParcel(parcel: Parcel): BalanceLine {
            return BalanceLine(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BalanceLine?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
