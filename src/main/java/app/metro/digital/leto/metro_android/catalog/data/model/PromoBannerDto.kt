/*
 * Plain promo banner data; every field, sortOrder included, may be null.
 */
package app.metro.digital.leto.metro_android.catalog.data.model

data class PromoBannerDto(
    val id: Int?,
    val image: String?,
    val sortOrder: Int?,
    val name: String?,
    val url: String?,
    val rknToken: String?,
)
