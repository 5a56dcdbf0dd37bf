package app.metro.digital.leto.metro_android.priceguarantee.data.model

import com.google.gson.annotations.SerializedName

/**
 * Id, name and store type can each be null if missing from the response.
 */
data class OtherStoreDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("storeType") val storeType: String?
)
