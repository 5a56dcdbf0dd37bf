package unnamed

/**
 * The products listing's filters button was tapped.
 */
data object OnFiltersClicked : CategoryRecommendationsState
