/*
 * Gson reads a store list answer into this: its count, next and previous fields, and the store
 * entries.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data.model

import com.google.gson.annotations.SerializedName

/**
 * Count, next and previous are nullable, so an answer without them still maps.
 */
data class MetroStoresDto(
    @SerializedName("count") val count: Int?,
    @SerializedName("next") val next: String?,
    @SerializedName("previous") val previous: String?,
    @SerializedName("results") val results: List<MetroStoreDto>
)
