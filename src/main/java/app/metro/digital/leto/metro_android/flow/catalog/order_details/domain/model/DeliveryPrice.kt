/*
 * Describes a delivery price built from an optional base fee, an optional list of AdditionalFees
 * and an optional total, with value equality and Parcel support. Each nullable field is written as
 * an int flag, 0 for null and 1 for present, followed by the value, and createFromParcel reads the
 * same fields in the same order. The fee list is stored as its size followed by each element's own
 * parcel form, so AdditionalFees must keep its write and read layouts in step with this one.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model

import android.os.Parcel
import android.os.Parcelable

class DeliveryPrice(
    val baseFee: Int?,
    val additionalFees: List<AdditionalFees>?,
    val total: Int?
) : Parcelable  {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryPrice) return false
        if (baseFee != other.baseFee) return false
        // List equality compares the elements in order using AdditionalFees.equals.
        if (additionalFees != other.additionalFees) return false
        if (total != other.total) return false
        return true
    }

    override fun hashCode(): Int {
        var result = baseFee?.hashCode() ?: 0
        result = result * 31 + (additionalFees?.hashCode() ?: 0)
        result = result * 31 + (total?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliveryPrice(baseFee=$baseFee, additionalFees=$additionalFees, total=$total)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: baseFee 100, one fee named x costing 20 and a null total produce 1, 100, 1, 1,
        // x, 20, 0.
        if (baseFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(baseFee)
        }
        if (additionalFees == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(additionalFees.size)
            additionalFees.forEach { it.writeToParcel(dest, flags) }
        }
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(total)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryPrice> = object : Parcelable.Creator<DeliveryPrice> {
            override fun createFromParcel(parcel: Parcel): DeliveryPrice {
                val baseFeeNullCheck = parcel.readInt()
                val baseFee = if (baseFeeNullCheck == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                // Any nonzero flag counts as present, and an empty list written with size 0 comes
                // back as an empty list, not null.
                val feesList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val n = parcel.readInt()
                    ArrayList<AdditionalFees>(n).apply {
                        repeat(n) {
                            add(AdditionalFees.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val totalNullCheck = parcel.readInt()
                val total = if (totalNullCheck == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                return DeliveryPrice(baseFee, feesList, total)
            }

            override fun newArray(size: Int): Array<DeliveryPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
