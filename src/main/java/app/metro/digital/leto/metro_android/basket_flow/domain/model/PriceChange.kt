/*
 * Holds a count with optional new and old prices and makes it Parcelable by hand. writeToParcel
 * and CREATOR.createFromParcel must walk the fields in the same order. equals, hashCode and
 * toString cover all three fields, so two instances with equal fields behave as one value.
 */
package app.metro.digital.leto.metro_android.basket_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

class PriceChange(
    val count: Int,
    val newPrice: Int?,
    val oldPrice: Int?
): Parcelable {
    override fun describeContents() = 0

    /**
     * Writes count first, then each nullable price. For newPrice=null and oldPrice=250 the parcel
     * holds count, 0, 1, 250.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(count)
        // Nullable values are prefixed with a presence flag
        if (newPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(newPrice)
        }
        if (oldPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(oldPrice)
        }
    }

    /**
     * Compares all three fields; nullable Int comparison treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceChange) return false

        if (count != other.count) return false
        if (newPrice != other.newPrice) return false
        if (oldPrice != other.oldPrice) return false

        return true
    }

    /**
     * Uses 0 for a null price, so null and a price whose hash is 0 add the same amount.
     */
    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + (newPrice?.hashCode() ?: 0)
        result = 31 * result + (oldPrice?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "PriceChange(count=$count, newPrice=$newPrice, oldPrice=$oldPrice)"
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<PriceChange> {
            // Arguments are evaluated left to right, so the reads mirror the write order: count,
            // then a flag and an optional value for newPrice, then the same for oldPrice.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                PriceChange(
                    readInt(),
                    if (readInt() != 0) readInt() else null,
                    if (readInt() != 0) readInt() else null
                )
            }
            // Returns an array of the given size filled with nulls.
            override fun newArray(size: Int): Array<PriceChange?> = arrayOfNulls(size)
        }
    }
}
