/*
 * Holds a delivery price made of an optional base fee, the fee without surge, the surge amount and
 * an optional list of extra fees, any of which may be null, and copies it to and from an Android
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order. Each nullable value is preceded by an int flag, 0 for null and 1 for present, and
 * the fee list also carries its size before its elements. Each non-null element is written and
 * read by AdditionalFee's own parcel code.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DeliveryPrice(
    val baseFee: Int?,
    val baseFeeWithoutSurge: Int,
    val surgeAmount: Int,
    val additionalFees: List<AdditionalFee?>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag with no value after it tells the reader to produce null and move straight on to
        // baseFeeWithoutSurge.
        if (baseFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(baseFee)
        }
        dest.writeInt(baseFeeWithoutSurge)
        dest.writeInt(surgeAmount)
        if (additionalFees == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size tells the reader how many element slots follow. For example, [fee, null]
            // writes 1, 2, 1, the fee's own data, then 0.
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
        val CREATOR: Parcelable.Creator<DeliveryPrice> =
            object : Parcelable.Creator<DeliveryPrice> {
                override fun createFromParcel(source: Parcel): DeliveryPrice {
                    // The flag is read first, and a second int is read only when the flag is
                    // nonzero, mirroring the writer.
                    val baseFee = if (source.readInt() != 0) source.readInt() else null
                    val baseFeeWithoutSurge = source.readInt()
                    val surgeAmount = source.readInt()
                    val additionalFees = if (source.readInt() != 0) {
                        // List(size) runs the lambda once per index in order, so each slot reads
                        // its own flag and then, if the flag is nonzero, the fee data.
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

                    return DeliveryPrice(
                        baseFee = baseFee,
                        baseFeeWithoutSurge = baseFeeWithoutSurge,
                        surgeAmount = surgeAmount,
                        additionalFees = additionalFees
                    )
                }

                // Gives back an array of the requested size holding only nulls.
                override fun newArray(size: Int): Array<DeliveryPrice?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
