/*
 * Holds the data for one product icon, and every field is nullable, so any value the source leaves
 * out is null.
 */
package app.metro.digital.leto.metro_android.products.data.model

data class ProductIconDto(
    val type: String?,
    val image: String?,
    val captionSettings: List<CaptionSettingDto>?,
    val sort: Int?,
    val imagePng: String?,
    val badgeBgColors: List<String>?,
)
