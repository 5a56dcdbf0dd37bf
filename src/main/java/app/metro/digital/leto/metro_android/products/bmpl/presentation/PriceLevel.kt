/*
 * Holds one price tier's display values and carries them through an Android Parcel. writeToParcel
 * writes two doubles and four strings in field order, and createFromParcel reads them back in that
 * same order. Changing a field or its position in one method means changing the other to match.
 */
package app.metro.digital.leto.metro_android.products.bmpl.presentation

import android.os.Parcel
import android.os.Parcelable

data class PriceLevel(
    val originalPrice: Double,
    val price: String,
    val count: Double,
    val countFromText: String,
    val countWithPackingType: String,
    val discount: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PriceLevel> {

        /**
         * Every string read is asserted non-null, so a null in any of those four slots makes this
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): PriceLevel =
            PriceLevel(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<PriceLevel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(originalPrice)
        dest.writeString(price)
        dest.writeDouble(count)
        dest.writeString(countFromText)
        dest.writeString(countWithPackingType)
        dest.writeString(discount)
    }
}
