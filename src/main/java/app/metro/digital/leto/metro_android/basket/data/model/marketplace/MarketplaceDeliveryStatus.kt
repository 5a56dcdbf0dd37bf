/*
 * Lists the delivery states that Gson maps from the lowercase strings in @SerializedName. UNKNOWN
 * matches only the literal "unknown", because Gson's enum adapter turns any unlisted string into
 * null.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import com.google.gson.annotations.SerializedName

enum class MarketplaceDeliveryStatus {
    @SerializedName("unknown") UNKNOWN,
    @SerializedName("created") CREATED,
    @SerializedName("accepted") ACCEPTED,
    @SerializedName("courier_at_store") COURIER_AT_STORE,
    @SerializedName("picked_up") PICKED_UP,
    @SerializedName("in_delivery") IN_DELIVERY,
    @SerializedName("courier_at_customer") COURIER_AT_CUSTOMER,
    @SerializedName("delivered") DELIVERED,
    @SerializedName("canceled") CANCELED,
}
