package unnamed

/**
 * The answer of a list change (a product's quantity, sharing started or stopped): whether it was
 * made, and the id the answer's list carries (the data source's mappers read these two).
 */
data class ProductChangeResult(val success: Boolean, val productId: Int)
