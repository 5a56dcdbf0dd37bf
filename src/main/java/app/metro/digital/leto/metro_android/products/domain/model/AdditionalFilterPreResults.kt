/*
 * Holds five integer values and moves them through an Android Parcel. writeToParcel writes them as
 * five ints in declaration order, and CREATOR.createFromParcel reads them back in that same order.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalFilterPreResults(
    val isPromo: Int,
    val inStock: Int,
    val eshopAvailability: Int,
    val priceLevelsOnline: Int,
    val gurman: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AdditionalFilterPreResults> {
        override fun createFromParcel(parcel: Parcel): AdditionalFilterPreResults {
            // A Parcel carries no field names, so the reads must follow the write order exactly.
            // Since all five values are ints, swapping two lines here would not fail but would
            // silently swap the values.
            return AdditionalFilterPreResults(
                isPromo = parcel.readInt(),
                inStock = parcel.readInt(),
                eshopAvailability = parcel.readInt(),
                priceLevelsOnline = parcel.readInt(),
                gurman = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AdditionalFilterPreResults?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isPromo)
        parcel.writeInt(inStock)
        parcel.writeInt(eshopAvailability)
        parcel.writeInt(priceLevelsOnline)
        parcel.writeInt(gurman)
    }

    override fun describeContents(): Int {
        return 0
    }
}
