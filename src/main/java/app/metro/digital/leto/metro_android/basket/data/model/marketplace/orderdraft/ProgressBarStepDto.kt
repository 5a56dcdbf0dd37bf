package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import com.google.gson.annotations.SerializedName

/**
 * One interval of the progress bar, from one basket amount to the next.
 */
data class ProgressBarStepDto(
    @SerializedName("id") val id: Int,
    @SerializedName("from") val from: Int,
    @SerializedName("to") val to: Int,
    @SerializedName("disclaimer") val disclaimer: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("icon_path") val iconPath: String?
)
