/*
 * Describes one payment option of a marketplace interval, listing the payment methods that can be
 * chosen under it.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import com.google.gson.annotations.SerializedName

/**
 * The two Boolean flags and methods have Kotlin defaults that apply when the object is built in
 * code. Because methods is nullable, readers must handle both null and an empty list.
 */
data class MarketplacePaymentOptionsDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("payment_provider_id")
    val payment_provider_id: String?,
    @SerializedName("method_required")
    val method_required: Boolean = false,
    @SerializedName("method_one_off")
    val method_one_off: Boolean = false,
    @SerializedName("methods")
    val methods: List<MarketplacePaymentMethodDto>? = emptyList()
)
