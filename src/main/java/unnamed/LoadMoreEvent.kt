package unnamed

/**
 * The products listing was scrolled to its end: the next page is asked for.
 */
data object LoadMoreEvent : CategoryRecommendationsState
