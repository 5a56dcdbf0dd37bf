/*
 * Keeps a credit limit, the amount used and the amount available, each optional, and parcels them
 * as three flag-and-long pairs in a fixed order that CREATOR reads back the same way.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Информация о кредитном лимите.
 */
data class CreditLimitInfo(
    val limitAmount: Long?,
    val usedAmount: Long?,
    val availableAmount: Long?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null amount writes only int 0; a value writes int 1 and then the long, so limitAmount
        // 50000 gives 1 followed by 50000.
        if (limitAmount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(limitAmount) }
        if (usedAmount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(usedAmount) }
        if (availableAmount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(availableAmount) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditLimitInfo> =
            object : Parcelable.Creator<CreditLimitInfo> {
                override fun createFromParcel(parcel: Parcel): CreditLimitInfo =
                    CreditLimitInfo(
                        limitAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                        usedAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
                        availableAmount = if (parcel.readInt() == 0) null else parcel.readLong()
                    )
                override fun newArray(size: Int) = arrayOfNulls<CreditLimitInfo>(size)
            }
    }
}
