package unnamed

/**
 * Event carrying the filter that a human-readable category link names (the listing's GetHRUFilter). Equality compares that result.
 */
data class HRUFilterResultReached(
    val result: HRUFilterResult,
) : Event
