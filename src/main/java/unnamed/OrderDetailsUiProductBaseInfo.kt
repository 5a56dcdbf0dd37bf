/*
 * Carries one product's display data for order details. Both the formatted price and the per-unit
 * price may be null.
 */
package unnamed

internal data class OrderDetailsUiProductBaseInfo(
    val article: Int,
    val displayName: String,
    val imageUrl: String?,
    val price: Price,
    val amount: String,
) {
    data class Price(
        val price: FormattedPrice?,
        val pricePerUnit: String?
    )
}
