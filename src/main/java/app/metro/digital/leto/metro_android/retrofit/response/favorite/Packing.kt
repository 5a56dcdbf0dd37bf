/*
 * Gson model for packing data: a nullable float size and a nullable type string.
 */
package app.metro.digital.leto.metro_android.retrofit.response.favorite

import com.google.gson.annotations.SerializedName

data class Packing(
    @SerializedName("size")
    val size: Float?,
    @SerializedName("type")
    val type: String?
)
