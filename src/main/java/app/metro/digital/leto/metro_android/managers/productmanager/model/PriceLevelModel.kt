/*
 * Holds a price, a count and a first-flag, and passes them through a Parcel, writing and reading
 * the three fields in one fixed order.
 */
package app.metro.digital.leto.metro_android.managers.productmanager.model

import android.os.Parcel
import android.os.Parcelable

data class PriceLevelModel(var price: Double = 0.0, var count: Float = 0f, var isFirst: Boolean = false) :
    Parcelable {
    /**
     * Reads must match the order in writeToParcel (double, float, byte), and any nonzero byte
     * means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readFloat(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeFloat(count)
        parcel.writeByte(if (isFirst) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Truncates toward zero, so 2.9f gives 2.
     */
    fun getFormattedCount() = count.toInt()

    companion object CREATOR : Parcelable.Creator<PriceLevelModel> {
        override fun createFromParcel(parcel: Parcel): PriceLevelModel {
            return PriceLevelModel(parcel)
        }

        override fun newArray(size: Int): Array<PriceLevelModel?> {
            return arrayOfNulls(size)
        }
    }
}
