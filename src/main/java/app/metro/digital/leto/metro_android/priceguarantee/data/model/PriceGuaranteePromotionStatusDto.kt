package app.metro.digital.leto.metro_android.priceguarantee.data.model

import com.google.gson.annotations.SerializedName

/**
 * State of the price guarantee promotion as the guarantee service answers it.
 */
data class PriceGuaranteePromotionStatusDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("promotion")
    val promotion: String?,
    @SerializedName("currency")
    val currency: String?,
)
