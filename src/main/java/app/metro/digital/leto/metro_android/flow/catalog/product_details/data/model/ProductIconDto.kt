/*
 * Gson model of one product icon, binding each property to its snake_case JSON key through
 * @SerializedName, with caption settings nested as ProductIconCaptionSettingsDto entries.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

import com.google.gson.annotations.SerializedName

/**
 * All thirteen properties are nullable, so a key absent or null in the payload yields null rather
 * than a parse failure; the data class's equals and copy cover all thirteen.
 */
data class ProductIconDto(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("caption")
    val caption: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("is_only_for_sales")
    val isOnlyForSales: Boolean?,

    @SerializedName("stores")
    val stores: List<Int>?,

    @SerializedName("caption_settings")
    val captionSettings: List<ProductIconCaptionSettingsDto>?,

    @SerializedName("sort")
    val sort: Int?,

    @SerializedName("image_svg")
    val imageSvg: String?,

    @SerializedName("image_png")
    val imagePng: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("status")
    val status: Boolean?,

    @SerializedName("badge_bg_colors")
    val badgeBgColors: List<String>?,

    @SerializedName("type")
    val type: String?
)
