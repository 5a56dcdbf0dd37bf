/*
 * Carries the order list's starting tab through a Parcel as the enum constant's name.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list

import android.os.Parcel
import android.os.Parcelable

data class OrderListParams(
    val initialTab: OrdersTabType
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads this name back with valueOf, so both sides must use the name.
        parcel.writeString(initialTab.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderListParams> {
        override fun createFromParcel(parcel: Parcel): OrderListParams {
            // A null string fails the !!, and a name missing from OrdersTabType makes valueOf
            // throw.
            return OrderListParams(
                initialTab = OrdersTabType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<OrderListParams?> {
            return arrayOfNulls(size)
        }
    }
}
