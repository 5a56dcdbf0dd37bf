/*
 * Holds an order's delivery status and order status and derives from them whether the order can be
 * cancelled or repeated. equals, hashCode and toString are written by hand over the two statuses.
 * The statuses are parcelled as enum names, which CREATOR turns back into values with valueOf.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MarketplaceOrderState(
    @SerializedName("delivery_status")
    val deliveryStatus: MarketplaceDeliveryStatus,

    @SerializedName("status")
    val status: MarketplaceOrderStatus,
) : Parcelable {
    /**
     * For example, ACCEPTED with COURIER_AT_STORE is cancelable, while ACCEPTED with DELIVERED is
     * not, because both conditions must hold.
     */
    fun isOrderCancelable(): Boolean =
        (status == MarketplaceOrderStatus.CREATED || status == MarketplaceOrderStatus.ACCEPTED) && (
                deliveryStatus == MarketplaceDeliveryStatus.CREATED ||
                    deliveryStatus == MarketplaceDeliveryStatus.ACCEPTED ||
                    deliveryStatus == MarketplaceDeliveryStatus.COURIER_AT_STORE
                )

    /**
     * Looks only at the delivery status and ignores the order status.
     */
    fun isOrderRepeatable(): Boolean =
        deliveryStatus == MarketplaceDeliveryStatus.DELIVERED ||
            deliveryStatus == MarketplaceDeliveryStatus.CANCELED

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketplaceOrderState) return false

        if (deliveryStatus != other.deliveryStatus) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deliveryStatus.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String =
        "MarketplaceOrderState(deliveryStatus=$deliveryStatus, status=$status)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Statuses travel as enum names. Renaming a constant breaks reading older parcels, because
        // valueOf throws IllegalArgumentException on an unknown name.
        dest.writeString(deliveryStatus.name)
        dest.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<MarketplaceOrderState> {
        override fun createFromParcel(parcel: Parcel): MarketplaceOrderState {
            return MarketplaceOrderState(
                deliveryStatus = MarketplaceDeliveryStatus.valueOf(parcel.readString()!!),
                status = MarketplaceOrderStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MarketplaceOrderState?> = arrayOfNulls(size)
    }
}
