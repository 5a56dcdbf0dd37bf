/*
 * Holds an optional price and count pair, parcelled with a presence flag before each value so that
 * nulls survive the round trip.
 */
package app.metro.digital.leto.metro_android.product_details.domain.model

import android.os.Parcel
import android.os.Parcelable

class Level(
    val price: Double?,
    val count: Double?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Level?> {
        /**
         * Each field reads a flag int first; 0 means null and any other value means a double
         * follows, so the order must match writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel) = Level(
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            },
        )

        override fun newArray(size: Int) = arrayOfNulls<Level>(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Level) return false
        if (price != other.price) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = price?.hashCode() ?: 0
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "Level(price=$price, count=$count)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, Level(null, 2.5) writes 0, then 1 and 2.5; the reader sees 0 and returns
        // null for price without reading a double.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(count)
        }
    }
}
