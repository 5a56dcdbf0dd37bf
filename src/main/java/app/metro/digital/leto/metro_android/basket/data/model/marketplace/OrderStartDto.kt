/*
 * Describes the JSON shape of a marketplace order as Gson reads it, with each Kotlin property
 * bound to its JSON key by @SerializedName and a nested enum listing order type strings. Most
 * properties are nullable, so an absent key leaves null; orderState, totals, paymentOption and
 * replacementOption are declared non-null.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceContact
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceDiscounts
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProduct
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceTotals
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.ProviderServicePricesDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.ReplacementOptionDto

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplacePaymentMethodDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplacePaymentOptionsDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceProductsNotOrderDto

import com.google.gson.annotations.SerializedName

/**
 * The annotation string, not the property name, drives parsing: renaming a property leaves parsing
 * unchanged, but editing an annotation changes which key is read. Several names differ from their
 * keys, such as orderId for metro_order_id, orderState for state, orderPickup for pickup and
 * cardHolderId for user_cardholder_id. Gson sets fields by reflection and does not enforce Kotlin
 * non-null types, so the four non-null properties hold null at runtime when their keys are
 * missing. outOfStock, alternativeInterval, alternativeMethod, cannotOrder and invalidPrice all
 * share the MarketplaceProductsNotOrderDto element type.
 */
data class OrderStartDto(
    @SerializedName("out_of_stock")
    val outOfStock: List<MarketplaceProductsNotOrderDto>?,
    @SerializedName("alternative_interval")
    val alternativeInterval: List<MarketplaceProductsNotOrderDto>?,
    @SerializedName("alternative_method")
    val alternativeMethod: List<MarketplaceProductsNotOrderDto>?,
    @SerializedName("cannot_order")
    val cannotOrder: List<MarketplaceProductsNotOrderDto>?,
    @SerializedName("metro_order_id")
    val orderId: String?,
    @SerializedName("order_type")
    val orderType: String?,
    @SerializedName("store_id")
    val storeId: String?,
    @SerializedName("provider_id")
    val providerId: String?,
    @SerializedName("provider_order_references")
    val providerOrderReferences: List<String>?,
    @SerializedName("state")
    val orderState: MarketplaceOrderState,
    @SerializedName("products")
    val products: List<MarketplaceProduct>?,
    @SerializedName("discounts")
    val discounts: List<MarketplaceDiscounts>?,
    @SerializedName("totals")
    val totals: MarketplaceTotals,
    @SerializedName("contact")
    val contact: MarketplaceContact?,
    @SerializedName("payment_option")
    val paymentOption: MarketplacePaymentOptionsDto,
    @SerializedName("payment_method")
    val paymentMethod: MarketplacePaymentMethodDto?,
    @SerializedName("replacement_option")
    val replacementOption: ReplacementOptionDto,
    @SerializedName("delivery")
    val delivery: MarketplaceOrderDelivery?,
    @SerializedName("pickup")
    val orderPickup: MarketplaceOrderPickup?,
    @SerializedName("fulfillment_order")
    val fulfillmentOrder: MarketplaceFulfillmentOrder?,
    @SerializedName("user_phone")
    val userPhone: String?,
    @SerializedName("user_cardholder_id")
    val cardHolderId: String?,
    @SerializedName("merge_products")
    val mergeProducts: List<MarketplaceProduct>?,
    @SerializedName("provider_service_prices")
    val providerServicePrices: ProviderServicePricesDto?,
    @SerializedName("invalid_price")
    val invalidPrice: List<MarketplaceProductsNotOrderDto>?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("delivered_at")
    val deliveredAt: String?,
    @SerializedName("canceled_at")
    val canceledAt: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("provider_name")
    val providerName: String?,
    @SerializedName("provider_order_id")
    val providerOrderId: String?,
) {
    // The orderType property is a plain String rather than this enum, and the createdAt,
    // deliveredAt and canceledAt timestamps stay raw strings too. This class defines no conversion
    // between orderType and these constants, which only supply the expected strings through value.
    enum class OrderType(val value: String) {
        DELIVERY("delivery"),
        PICKUP("pickup"),
        EXPRESS_DELIVERY("express_delivery")
    }
}
