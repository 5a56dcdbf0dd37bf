/*
 * Passes an optional available amount through a Parcel as a presence int, followed by a long when
 * the amount is present.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

/** The prepayment available to a business customer, in kopecks. */
data class PrepaymentInfo(val availableAmount: Long?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only 0, while 0L writes 1 and then 0. So a zero amount and a missing amount
        // stay distinct after reading back.
        if (availableAmount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(availableAmount)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrepaymentInfo> {
        override fun createFromParcel(parcel: Parcel): PrepaymentInfo =
            PrepaymentInfo(if (parcel.readInt() == 0) null else parcel.readLong())

        override fun newArray(size: Int): Array<PrepaymentInfo?> = arrayOfNulls(size)
    }
}
