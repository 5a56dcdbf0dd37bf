/*
 * Describes one delivery interval offered by a marketplace provider within an order draft. Gson
 * maps it from JSON by the SerializedName keys, and it carries that provider's payment and
 * replacement options alongside the interval's price and time bounds.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.availableinterval.Restriction
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "from" and "to" fill startInterval and endInterval as raw, unparsed strings.
 * inactive is the only nullable field, so a null there means no IntervalErrors are attached.
 */
data class MarketplaceIntervalsDto(
    @SerializedName("payment_options")
    val paymentOptions: List<MarketplacePaymentOptionsDto>,
    @SerializedName("replacement_options")
    val replacementOptions: List<ReplacementOptionDto>,
    @SerializedName("inactive")
    val inactive: IntervalErrors?,
    @SerializedName("provider_id")
    val providerId: String,
    @SerializedName("provider_name")
    val providerName: String,
    @SerializedName("product_count")
    val productCount: Long,
    @SerializedName("restrictions")
    val restrictions: Restriction,
    @SerializedName("interval_id")
    val intervalId: String,
    @SerializedName("delivery_price")
    val deliveryPrice: Long,
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("cod_exclude_classes")
    val codExcludeClasses: List<String>,
    @SerializedName("from")
    val startInterval: String,
    @SerializedName("to")
    val endInterval: String,
)
