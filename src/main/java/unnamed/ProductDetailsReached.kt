package unnamed

/**
 * Action carrying the product details resource, whose wrapped value may be null.
 */
data class ProductDetailsReached(
    val productDetails: Resource<TopUpProductDetails?>
) : TopUpAction
