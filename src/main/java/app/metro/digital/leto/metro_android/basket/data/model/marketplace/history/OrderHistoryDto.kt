/*
 * Holds one marketplace order-history record as Gson reads it from JSON, with each snake_case key
 * bound to a camelCase property by its SerializedName annotation. The status and delivery_status
 * values are read into the MarketplaceOrderStatus and MarketplaceDeliveryStatus types, while
 * payment_status and cancel_code stay plain strings. The class has no logic of its own, so callers
 * read the fields directly.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.history

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderStatus
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class by reflection, so a key missing from the JSON can leave a non-null Kotlin
 * property holding null, and callers should not rely on the declared nullability. Only totalAmount
 * is declared nullable. Most counts and prices are Long, but weight is a Float,
 * fulfillmentTotalAmount is an Int and totalAmount is a Double. A JSON number with a fraction
 * fails to parse into the Long or Int fields.
 */
data class OrderHistoryDto(
    @SerializedName("interval_from") val intervalFrom: String,
    @SerializedName("interval_to") val intervalTo: String,
    @SerializedName("metro_order_id") val orderId: String,
    @SerializedName("order_type") val orderType: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("user_phone") val userPhone: String,
    @SerializedName("user_cardholder_id") val userCardholderId: String,
    @SerializedName("store_id") val storeId: String,
    @SerializedName("pickup_location_id") val pickupLocationId: String,
    @SerializedName("provider_id") val providerId: String,
    @SerializedName("provider_order_id") val providerOrderId: String,
    @SerializedName("provider_order_references") val providerOrderReferences: List<String>,
    @SerializedName("interval_id") val intervalId: String,
    @SerializedName("interval_from_offset") val intervalFromOffset: String,
    @SerializedName("replacement_option_id") val replacementOptionId: String,
    @SerializedName("payment_option_id") val paymentOptionId: String,
    @SerializedName("payment_provider_id") val paymentProviderId: String,
    @SerializedName("status") val status: MarketplaceOrderStatus,
    @SerializedName("delivery_status") val deliveryStatus: MarketplaceDeliveryStatus,
    @SerializedName("payment_status") val paymentStatus: String,
    @SerializedName("cancel_code") val cancelCode: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("products_count") val productsCount: Long,
    @SerializedName("products_price") val productsPrice: Long,
    @SerializedName("discount") val discount: Long,
    @SerializedName("products_prepay") val productsPrepay: Long,
    @SerializedName("delivery_price") val deliveryPrice: Long,
    @SerializedName("total_prepay") val totalPrepay: Long,
    @SerializedName("total_cod") val totalCod: Long,
    @SerializedName("weight") val weight: Float,
    @SerializedName("fulfillment_total_amount") val fulfillmentTotalAmount: Int,
    @SerializedName("total_amount") val totalAmount: Double?,
)
