package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

import com.google.gson.annotations.SerializedName

/**
 * The store's product disclaimer as the catalogue service answers it.
 */
data class DisclaimerDto(
    @SerializedName("data") val disclaimerDataDto: DisclaimerDataDto?
) {
    data class DisclaimerDataDto(
        @SerializedName("disclaimer") val disclaimer: String?
    )
}
