package app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft

import com.google.gson.annotations.SerializedName

/**
 * The basket's progress bar as the marketplace sends it: the progress towards the next interval
 * boundary and the intervals (steps) of the bar.
 */
data class ProgressBarDto(
    @SerializedName("id") val id: Int,
    @SerializedName("disclaimer") val disclaimer: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("progress") val progress: Int,
    @SerializedName("up_to_interval_boundary") val upToIntervalBoundary: Int,
    @SerializedName("intervals") val progressBarIntervals: List<ProgressBarStepDto>
)
