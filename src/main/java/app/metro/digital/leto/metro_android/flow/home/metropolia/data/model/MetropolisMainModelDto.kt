/*
 * Top-level wrapper that Gson fills from the metropolia JSON object.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.data.model

import com.google.gson.annotations.SerializedName

/**
 * A missing metropolia key leaves the property at its default of null.
 */
data class MetropolisMainModelDto(
    @SerializedName("metropolia") val metropolia: MetropolisModelDto? = null
)
