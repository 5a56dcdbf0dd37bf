/*
 * Holds six analytics strings for a promo banner and makes them Parcelable; the Parcel constructor
 * reads them back in exactly the order writeToParcel writes them.
 */
package app.metro.digital.leto.metro_android.products.category.promo.banners

import android.os.Parcel
import android.os.Parcelable

data class Analytics(
    val brand: String,
    val category: String,
    val endDate: String,
    val name: String,
    val startDate: String,
    val type: String
) : Parcelable {
    /**
     * Each !! throws if a null string is read, so a parcel that was not written by writeToParcel
     * with these six fields fails here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * This order must stay in step with the Parcel constructor; adding or moving a field means
     * changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(category)
        parcel.writeString(endDate)
        parcel.writeString(name)
        parcel.writeString(startDate)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Analytics> {
        override fun createFromParcel(parcel: Parcel): Analytics {
            return Analytics(parcel)
        }

        override fun newArray(size: Int): Array<Analytics?> {
            return arrayOfNulls(size)
        }
    }
}
