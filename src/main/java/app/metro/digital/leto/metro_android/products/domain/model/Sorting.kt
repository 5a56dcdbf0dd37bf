/*
 * Pairs an int name with a Sort value and parcels them, the int first and then the Sort's name
 * string.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.metro.digital.leto.metro_android.products_api.type.Sort

data class Sorting(
    val name: Int,
    val value: Sort,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(name)
        dest.writeString(value.name)
    }

    companion object CREATOR: Parcelable.Creator<Sorting> {
        override fun createFromParcel(parcel: Parcel): Sorting {
            return Sorting(
                parcel.readInt(),
                Sort.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Sorting?> {
            return arrayOfNulls(size)
        }

    }
}
