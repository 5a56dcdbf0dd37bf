/*
 * Gson model for a promo code that maps snake_case JSON keys to properties. The full description
 * is read from either of two keys, and nullable fields tolerate absent values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PromoCodeDto(
    @SerializedName("promo_id") val promoId: String,
    @SerializedName("promocode") val promocode: String?,
    @SerializedName("campaign_name") val campaignName: String,
    @SerializedName("campain_id") val campaignId: String?,
    @SerializedName("description") val description: String?,
    @SerializedName(
        value = "full_description",
        alternate = ["full_descripton"]
    ) val fullDescription: String? = null,
    @SerializedName("products_url") val productsUrl: String? = null,
    @SerializedName("vaild_date") val validDate: String,
    @SerializedName("type") val type: String,
)
