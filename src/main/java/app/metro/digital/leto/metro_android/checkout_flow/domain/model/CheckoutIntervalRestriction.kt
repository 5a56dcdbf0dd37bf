/*
 * Writes an interval's eight optional limits to a Parcel and reads them back in one fixed order:
 * the four Int values first, then the four Double values.
 */
package app.metro.digital.leto.metro_android.checkout_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An interval's order limits: sums in kopecks, article counts, weights in kilograms. Each value is
 * preceded by a 0/1 presence int in the parcel.
 */
data class CheckoutIntervalRestriction(
    val minOrderSum: Int?,
    val maxOrderSum: Int?,
    val minArticleCount: Int?,
    val maxArticleCount: Int?,
    val minWeightKg: Double?,
    val maxWeightKg: Double?,
    val minVolumetricWeightKg: Double?,
    val maxVolumetricWeightKg: Double?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order defines the parcel layout, and the int() calls in createFromParcel depend on
        // it. Moving a field on only one side swaps values. For example, a null minOrderSum and a
        // maxOrderSum of 5000 write 0, then 1, 5000.
        listOf(minOrderSum, maxOrderSum, minArticleCount, maxArticleCount).forEach {
            if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(it) }
        }
        listOf(minWeightKg, maxWeightKg, minVolumetricWeightKg, maxVolumetricWeightKg).forEach {
            if (it == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeDouble(it) }
        }
    }

    companion object CREATOR : Parcelable.Creator<CheckoutIntervalRestriction> {
        override fun createFromParcel(parcel: Parcel): CheckoutIntervalRestriction {
            // Each call consumes a presence int and, if it is non-zero, the value. Constructor
            // arguments are evaluated left to right, so the calls fill the fields in declaration
            // order.
            val int = { if (parcel.readInt() == 0) null else parcel.readInt() }
            val double = { if (parcel.readInt() == 0) null else parcel.readDouble() }
            return CheckoutIntervalRestriction(int(), int(), int(), int(), double(), double(), double(), double())
        }

        override fun newArray(size: Int): Array<CheckoutIntervalRestriction?> = arrayOfNulls(size)
    }
}
