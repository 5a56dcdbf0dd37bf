package unnamed

/**
 * The products listing screen's state as the view draws it: the list's rows (banners, description,
 * quick filters, skeletons, products...), the header with the sub-category chips, and whether a
 * page is loading and the order top-up is on. ListingItemsCombiner builds it.
 */
data class ListingResult(
    val listingItems: List<Any>,
    val filterForListing: ListingInfo,
    val isNewPageLoading: Boolean,
    val isOrderTopUp: Boolean,
)
