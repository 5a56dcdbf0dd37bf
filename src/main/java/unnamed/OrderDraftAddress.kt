/*
 * Holds the address part of an order draft, deserialized with Gson field names, and turns it into
 * a location label or an OrderDraftCreate request.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import app.metro.digital.leto.metro_android.new_basket.domain.model.Address
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType

data class OrderDraftAddress(
    @field:SerializedName("address") val address: Address?,
    @field:SerializedName("orderType") val orderType: OrderType,
    @field:SerializedName("storeId") val storeId: String?,
    @field:SerializedName("pickupLocation") val pickupLocation: PickupLocation?,
) {
    fun getLocationLabel(): String? = when (orderType) {
        // Delivery types return the address city only when it is non-blank, while pickup returns
        // the pickup city as it is, even if blank.
        OrderType.DELIVERY, OrderType.EXPRESS_DELIVERY -> address?.city?.takeIf { it.isNotBlank() }
        OrderType.PICKUP -> pickupLocation?.city
        OrderType.UNKNOWN -> null
    }

    fun toOrderDraft(): OrderDraftCreate {
        // Passes only the full address and a numeric storeId: "A12" becomes null, and the last
        // argument is always null.
        return OrderDraftCreate(
            orderType,
            address?.fullAddress,
            storeId?.toIntOrNull(),
            null
        )
    }
}
