package unnamed

/**
 * What a Retail Rocket placement is asked for: the category path of the products shown, or the
 * search query of a search listing.
 */
data class RetailRocketRequest(
    val categoryPath: String? = null,
    val productsListingQuery: String? = null,
)
