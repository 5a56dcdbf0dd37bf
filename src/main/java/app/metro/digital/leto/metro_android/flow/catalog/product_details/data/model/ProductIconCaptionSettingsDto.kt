/*
 * Gson-read caption for a product icon: text plus a color list, both nullable.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

import com.google.gson.annotations.SerializedName

class ProductIconCaptionSettingsDto(
    @SerializedName("text") val text: String?,
    @SerializedName("color") val color: List<String>?,
)
