package unnamed

/** The product found for a scanned barcode; a blank productId means none was found. */
data class ProductSearchResult(val productId: String)
