package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import com.google.gson.annotations.SerializedName

/**
 * Annotation strings are the lowercase forms of the constant names.
 */
enum class MarketplaceOrderStatus {
    @SerializedName("created") CREATED,
    @SerializedName("accepted") ACCEPTED,
    @SerializedName("completed") COMPLETED,
    @SerializedName("canceled") CANCELED,
    @SerializedName("error") ERROR
}
