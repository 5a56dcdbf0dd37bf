/*
 * Pairs a nullable article with a count and an eshop product id.
 */
package app.metro.digital.leto.metro_android.basket.domain.entity

data class Product(
    val article: Int?,
    val count: Int,
    val eshopProductId: Int)
