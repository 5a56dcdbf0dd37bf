/*
 * Carries a price, an optional old price and a red-price flag.
 */
package unnamed

data class DiscountPriceUi(val price: FormattedPrice?, val oldPrice: FormattedPrice?, val isRedPrice: Boolean)
