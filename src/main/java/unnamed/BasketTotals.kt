/*
 * Holds basket totals: product price, count and discount are always present, while the old price
 * and promo-code discount may be null.
 */
package unnamed

data class BasketTotals(
    val productsPrice: Int,
    val productsOldPrice: Int?,
    val productsCount: Int,
    val promoCodeDiscount: Int?,
    val discount: Int
)
