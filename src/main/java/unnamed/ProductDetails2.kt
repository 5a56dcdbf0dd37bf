/*
 * Holds display-ready product fields, with both prices kept as CharSequence so they can carry
 * formatting.
 */
package unnamed

data class ProductDetails2(
    val name: String,
    val imageUrl: String?,
    val isSoldOut: Boolean,
    val isInMallOnly: Boolean,
    val formattedOldPrice: CharSequence?,
    val formattedPrice: CharSequence,
    val productTotalCountText: String,
    val productTotalPriceText: String,
) {
    /**
     * The output labels the class as ProductDetails, not ProductDetails2, and lists all eight
     * properties in declaration order.
     */
    override fun toString(): String =
        "ProductDetails(name=$name, imageUrl=$imageUrl, isSoldOut=$isSoldOut, isInMallOnly=$isInMallOnly, formattedOldPrice=$formattedOldPrice, formattedPrice=$formattedPrice, productTotalCountText=$productTotalCountText, productTotalPriceText=$productTotalPriceText)"
}
