/*
 * Holds lower and upper bounds for order sum, weight, volumetric weight and count. It writes them
 * to a Parcel in a fixed order: two longs, then four doubles, then two longs. The Parcel
 * constructor reads that same sequence back, and CREATOR gives the constructor to Android when the
 * object is restored.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity.marketplace

import android.os.Parcel
import android.os.Parcelable

data class RestrictionData(
    val minOrderSum: Long,
    val maxOrderSum: Long,
    val minWeight: Double,
    val maxWeight: Double,
    val minVolumetricWeight: Double,
    val maxVolumetricWeight: Double,
    val minCount: Long,
    val maxCount: Long
) : Parcelable {
    /**
     * Fields are read by position. This order must match writeToParcel exactly, because a Parcel
     * stores no field names and swapping two entries of the same type would silently assign the
     * wrong values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(minOrderSum)
        parcel.writeLong(maxOrderSum)
        parcel.writeDouble(minWeight)
        parcel.writeDouble(maxWeight)
        parcel.writeDouble(minVolumetricWeight)
        parcel.writeDouble(maxVolumetricWeight)
        parcel.writeLong(minCount)
        parcel.writeLong(maxCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RestrictionData> {
        override fun createFromParcel(parcel: Parcel): RestrictionData {
            return RestrictionData(parcel)
        }

        override fun newArray(size: Int): Array<RestrictionData?> {
            return arrayOfNulls(size)
        }
    }
}
