/*
 * Holds three integers, id, name and totalItems, and parcels them as three consecutive ints that
 * CREATOR reads back by position.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalFiltration(
    val id: Int,
    val name: Int,
    val totalItems: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AdditionalFiltration> {
        override fun createFromParcel(parcel: Parcel): AdditionalFiltration {
            return AdditionalFiltration(
                id = parcel.readInt(),
                name = parcel.readInt(),
                totalItems = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AdditionalFiltration?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order id, name, totalItems must stay in step with createFromParcel. Because all three
     * are ints, a mismatch would not fail but would swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(name)
        parcel.writeInt(totalItems)
    }

    override fun describeContents(): Int {
        return 0
    }
}
