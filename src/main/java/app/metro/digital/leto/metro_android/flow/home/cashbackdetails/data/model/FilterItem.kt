/*
 * Ties a string resource id for a filter's label to a CashbackFilter constant and parcels the pair
 * as an int followed by the constant's name.
 */
package app.metro.digital.leto.metro_android.flow.home.cashbackdetails.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.metro.digital.leto.metro_android.domain.common.filter.CashbackFilter

data class FilterItem(
    @StringRes
    val name: Int,
    val type: CashbackFilter,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            // valueOf looks the constant up by its written name, so a name with no matching
            // constant throws IllegalArgumentException, and a null string fails the non-null
            // assertion first.
            return FilterItem(parcel.readInt(), CashbackFilter.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.name)
        parcel.writeString(this.type.name)
    }
}
