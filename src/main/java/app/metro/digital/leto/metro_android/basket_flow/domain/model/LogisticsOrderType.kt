/*
 * Holds the delivery and pickup lists of strings for a logistics order type, parcelled by hand.
 * Delivery is always written before pickup, and the creator reads them in that same order.
 */
package app.metro.digital.leto.metro_android.basket_flow.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LogisticsOrderType(
    val delivery: List<String>,
    val pickup: List<String>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeStringList(delivery)
        dest.writeStringList(pickup)
    }

    companion object CREATOR : Parcelable.Creator<LogisticsOrderType> {
        override fun createFromParcel(parcel: Parcel): LogisticsOrderType {
            // Both properties are non-null lists, so writeStringList never stores a null here. The
            // !! therefore relies on reading back only parcels that this class wrote.
            return LogisticsOrderType(
                delivery = parcel.createStringArrayList()!!,
                pickup = parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<LogisticsOrderType?> {
            return arrayOfNulls(size)
        }
    }
}
