/*
 * Gson model of packing: size, type and nested pack factors read from pack_factors.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.family.basket

import com.google.gson.annotations.SerializedName

data class PackingRo(
    val size: Double,
    val type: String,
    @SerializedName("pack_factors")
    val packFactors: PackFactorsRo
)
