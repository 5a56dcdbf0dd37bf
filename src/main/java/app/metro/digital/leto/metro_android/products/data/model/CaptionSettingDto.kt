/*
 * Holds a caption's text and colors, both optional and possibly null.
 */
package app.metro.digital.leto.metro_android.products.data.model

data class CaptionSettingDto(
    val text: String?,
    val colors: String?
)
