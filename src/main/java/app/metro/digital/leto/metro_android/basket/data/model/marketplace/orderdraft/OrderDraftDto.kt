/*
 * Holds one marketplace order draft as Gson maps it, with each property tied to a snake_case JSON
 * key through @SerializedName. Besides the orderable products, it keeps five separate lists of
 * products that cannot be ordered as they stand: out of stock, needing another interval, needing
 * another method, not orderable, and with an invalid price. It also carries totals, discounts,
 * errors, contact, address or pickup details, the chosen and available intervals, payment and
 * replacement choices, and B2B data. It has no logic of its own.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.availableinterval.AvailableInterval
import app.metro.digital.leto.metro_android.user.data.model.b2b.B2bCustomer

import com.google.gson.annotations.SerializedName

/**
 * Only orderType and products have Kotlin defaults, an empty string and an empty list, so building
 * it in code requires every other argument. Most properties are nullable, so an absent part of the
 * draft can be null. As a data class, equality compares all properties, including every list.
 */
data class OrderDraftDto(
    @SerializedName("order_type")
    val orderType: String = "",
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("products")
    val products: List<MarketplaceProduct>? = listOf(),
    @SerializedName("out_of_stock")
    val outOfStock: List<MarketplaceProductsNotOrderDto>?,
    @SerializedName("alternative_interval")
    val alternativeInterval: List<MarketplaceProductsNotOrderDto>?,
    @SerializedName("alternative_method")
    val alternativeMethod: List<MarketplaceProductsNotOrderDto>?,
    @SerializedName("cannot_order")
    val cannotOrder: List<MarketplaceProductsNotOrderDto>?,
    @SerializedName("invalid_price")
    val invalidPrice: List<MarketplaceProductsNotOrderDto>?,
    @SerializedName("discounts")
    val discounts: List<MarketplaceDiscounts>?,
    @SerializedName("totals")
    val totals: MarketplaceTotals?,
    @SerializedName("contact")
    val contact: MarketplaceContact?,
    @SerializedName("coordinates")
    val coordinates: MarketplaceCoordinates?,
    @SerializedName("address")
    val address: MarketplaceAddress?,
    @SerializedName("pickup_location")
    val pickupLocation: MarketplacePickUpLocation?,
    @SerializedName("interval")
    val interval: MarketplaceIntervalsDto?,
    @SerializedName("available_intervals")
    val availableIntervals: List<AvailableInterval>?,
    @SerializedName("payment_option")
    val paymentOption: MarketplacePaymentOptionsDto?,
    @SerializedName("payment_method")
    val paymentMethod: MarketplacePaymentMethodDto?,
    @SerializedName("replacement_option")
    val replacementOption: ReplacementOptionDto?,
    @SerializedName("errors")
    val errors: List<MarketplaceErrors>?,
    @SerializedName("basket")
    val basket: MarketplaceBasket?,
    @SerializedName("b2b")
    val b2b: Boolean,
    @SerializedName("b2b_customer")
    val b2bCustomer: B2bCustomer?,
    @SerializedName("active_promo")
    val activePromo: Boolean?,
    @SerializedName("progress_bar")
    val progressBar: ProgressBarDto?,
    @SerializedName("promocode")
    val promocode: String?
)
