package unnamed

/**
 * Message carrying the product search result wrapped in a Resource2.
 */
data class OnProductSearchResource(val resource: Resource2<ProductSearchResult>) : BarcodeSearchMessage
