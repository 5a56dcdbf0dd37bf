package unnamed

/**
 * Paged recommendations of a screen (basket, order list, product card): the gravity block that
 * names the recommendation source, the recommendations loaded so far, how many were requested
 * (the next page starts there) and whether a further page is on its way.
 */
data class PagingState(
    val gravity: Resource2<*> = Resource2.Loading(),
    val recommendations: Resource2<*> = Resource2.Loading(),
    val offset: Int = 0,
    val isLoadingMore: Boolean = false,
)
