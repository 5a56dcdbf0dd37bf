package unnamed

/**
 * The products listing's "reset filters" action was tapped.
 */
data object ClearFiltersEvent : CategoryRecommendationsState
