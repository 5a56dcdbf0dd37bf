/*
 * Holds a delivery price for an interval as the fee without surge, the surge amount and a private
 * list of extra fees, where the list and any of its items may be null, and copies it through an
 * Android Parcel. The writer and CREATOR share one field order, a 0/1 flag before the nullable
 * list, its size, and a flag before each element. Non-null fees are delegated to AdditionalFee's
 * parcel code. Although private, the list is still part of the data class's equals, hashCode,
 * toString and copy.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

data class IntervalDeliveryPrice(
    val baseFeeWithoutSurge: Int,
    val surgeAmount: Int,
    private val additionalFees: List<AdditionalFee?>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // There is no base-fee flag here, so the stream starts directly with these two ints and
        // does not match DeliveryPrice's layout.
        dest.writeInt(baseFeeWithoutSurge)
        dest.writeInt(surgeAmount)
        if (additionalFees == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The element count is written so the reader can rebuild exactly that many slots, null
            // ones included.
            dest.writeInt(additionalFees.size)
            additionalFees.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntervalDeliveryPrice> =
            object : Parcelable.Creator<IntervalDeliveryPrice> {
                override fun createFromParcel(source: Parcel): IntervalDeliveryPrice {
                    val baseFeeWithoutSurge = source.readInt()
                    val surgeAmount = source.readInt()
                    val additionalFees = if (source.readInt() != 0) {
                        // Each index reads one flag, and only a nonzero flag is followed by fee
                        // data.
                        List(source.readInt()) {
                            if (source.readInt() != 0) {
                                AdditionalFee.CREATOR.createFromParcel(source)
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }

                    return IntervalDeliveryPrice(
                        baseFeeWithoutSurge = baseFeeWithoutSurge,
                        surgeAmount = surgeAmount,
                        additionalFees = additionalFees
                    )
                }

                // Returns a null-filled array of the given size.
                override fun newArray(size: Int): Array<IntervalDeliveryPrice?> =
                    arrayOfNulls(size)
            }
    }
}
