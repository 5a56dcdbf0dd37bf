/*
 * Carries the current and old price, discount and promo flag, all nullable.
 */
package app.metro.digital.leto.metro_android.products.data.model

data class PricesDto(
    val price: Double?,
    val oldPrice: Double?,
    val discount: Int?,
    val isPromo: Boolean?
)
